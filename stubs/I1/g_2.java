package I1;

/** Stand-in for AbstractResolvableFuture.Waiter: a thread (a) waiting on a future, linked to the next waiter (b). */
public final class g_2 {
    public volatile Thread a;
    public volatile g_2 b;

    public g_2(Thread a) {
        this.a = a;
    }
}
