package app.tasks;

/** Stand-in for CameraX's Observable.Observer; onNewData is its other name for onValue. */
public interface ValueObserver {
    void onValue(Object value);

    void onError(Throwable error);

    default void onNewData(Object value) {
        onValue(value);
    }
}
