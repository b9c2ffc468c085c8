package S3;

/** Stand-in for Play services' queued API call: the call (a) and the task it completes (b). */
public final class c_2 {
    public A.i0_2 a;
    public A0.u0_2 b;
}
