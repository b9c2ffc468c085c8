package session;

/** Stand-in for CameraX's Camera2CameraImpl: its internal state and the close and reopen steps. */
public final class Camera {
    public static final int RELEASED = 0;
    public static final int INITIALIZED = 2;
    public static final int CLOSING = 4;
    public static final int RELEASING = 5;
    public static final int OPENING = 6;
    public static final int REOPENING = 10;
    public int state;

    public Camera(int state) {
        this.state = state;
    }

    public void finishClose(boolean abortInFlightCaptures) {
        state = state == CLOSING ? INITIALIZED : RELEASED;
    }

    public void tryReopen() {
        state = OPENING;
    }
}
