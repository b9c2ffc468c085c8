package A;

/** Stand-in for CameraX's Config.Option: an app.tasks.OptionKey (its id) with its token (c, a CaptureRequest.Key for camera2 options). */
public final class f extends app.tasks.OptionKey {
    public final Object c;

    public f(String a, Object c) {
        super(a);
        this.c = c;
    }
}
