package session;

/** Stand-in for Camera2CameraImpl's close-timeout callback holder. */
public final class CloseCallback {
    public final Camera camera;

    public CloseCallback(Camera camera) {
        this.camera = camera;
    }
}
