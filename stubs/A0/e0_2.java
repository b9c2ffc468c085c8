package A0;

/** Stand-in for Compose's MutableState; runtime.ObservableState is its one implementation. */
public interface e0_2<T> extends S0_2<T> {
    void setValue(T value);
}
