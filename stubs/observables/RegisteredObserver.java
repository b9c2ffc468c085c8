package observables;

/** Stand-in for CameraX's StateObservable.ObserverWrapper: one registration of an observer. */
public final class RegisteredObserver {
}
