package observables;

import app.tasks.ValueObserver;

/** Stand-in for CameraX's StateObservable.ObserverWrapper update: hands the current state to a still registered observer. */
public final class PendingNotification {
    private final StateHolder holder;
    private final ValueObserver observer;

    public PendingNotification(StateHolder holder, ValueObserver observer) {
        this.holder = holder;
        this.observer = observer;
    }

    public void dispatch() {
        if (holder.observers.contains(observer)) observer.onValue(holder.state);
    }
}
