package values;

/** Stand-in for CameraX's CameraState: one named camera state. */
public final class StateSnapshot {
    public final String type;

    public StateSnapshot(String type) {
        this.type = type;
    }
}
