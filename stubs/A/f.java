package A;

/** Stand-in for CameraX's Config.Option: an option's id (a) and its token (c, a CaptureRequest.Key for camera2 options). */
public final class f {
    public final String a;
    public final Object c;

    public f(String a, Object c) {
        this.a = a;
        this.c = c;
    }
}
