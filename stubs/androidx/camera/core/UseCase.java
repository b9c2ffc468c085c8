package androidx.camera.core;

/** Stand-in for CameraX's UseCase: a camera output that works only while bound to the camera. */
public abstract class UseCase {
    boolean bound;

    /** Called by the camera provider when the use case is bound (true) or unbound (false). */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
