package observables;

import java.util.HashSet;

/** Stand-in for CameraX's StateObservable bookkeeping: registered observers and waiting fetch completers. */
public final class ObserverRegistry {
    public final HashSet<Object> observers = new HashSet<>();
    public final HashSet<Object> completers = new HashSet<>();
}
