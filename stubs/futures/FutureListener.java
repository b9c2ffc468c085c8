package futures;

import java.util.concurrent.Executor;

/** Stand-in for concurrent-futures' AbstractResolvableFuture.Listener (private there): a task run on an executor when a future completes, linked to the next. */
public final class FutureListener {
    public final Runnable task;
    public final Executor executor;
    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
