package app.tasks;

/** Stand-in for CameraX's LiveDataObservable.Result: one published value. */
public final class ObservedResult {
    public final Object value;

    public ObservedResult(Object value) {
        this.value = value;
    }
}
