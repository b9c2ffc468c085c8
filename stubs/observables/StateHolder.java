package observables;

import java.util.LinkedHashSet;

import values.StateSnapshot;

/** Stand-in for CameraX's state observable: its observers and the current state. */
public final class StateHolder {
    public final LinkedHashSet<Object> observers = new LinkedHashSet<>();
    public StateSnapshot state;
}
