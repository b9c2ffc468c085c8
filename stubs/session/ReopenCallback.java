package session;

/** Stand-in for Camera2CameraImpl.StateCallback.ScheduledReopen. */
public final class ReopenCallback {
    public final Camera camera;

    public ReopenCallback(Camera camera) {
        this.camera = camera;
    }
}
