package futures;

import java.util.concurrent.Future;

/** Stand-in name for Guava's ListenableFuture as a cancel handle; hands cancel on to the future. */
public final class CancelableFuture {
    private final Future<?> future;

    public CancelableFuture(Future<?> future) {
        this.future = future;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
}
