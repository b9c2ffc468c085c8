package internals;

/** Stand-in for Kotlin's Ref.ObjectRef: a captured variable's one mutable value. */
public final class ValueRef<T> {
    public T value;
}
