package A0;

/** Stand-in for Compose's State: a value read from a snapshot state. */
public interface S0_2<T> {
    T getValue();
}
