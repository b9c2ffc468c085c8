package futures;

/** Stand-in for concurrent-futures' AbstractResolvableFuture.Waiter (private there): a waiting thread, linked to the next waiter. */
public final class FutureWaiter {
    public volatile Thread thread;
    public volatile FutureWaiter next;

    public FutureWaiter(Thread thread) {
        this.thread = thread;
    }
}
