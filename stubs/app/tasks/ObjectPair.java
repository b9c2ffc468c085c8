package app.tasks;

/** Stand-in name for androidx.core.util.Pair. */
public final class ObjectPair extends androidx.core.util.Pair<Object, Object> {
    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
