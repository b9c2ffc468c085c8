package I1;

import java.util.concurrent.Executor;

/** Stand-in for AbstractResolvableFuture.Listener: a task (a) run on an executor (b) when a future completes, linked to the next (c). */
public final class d_2 {
    public final Runnable a;
    public final Executor b;
    public d_2 c;

    public d_2(Runnable a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
