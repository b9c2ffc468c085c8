package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's SequentialExecutor: runs tasks one at a time, in order, on its delegate. */
public final class TaskExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (running) return;
            running = true;
        }
        // A throwing task escapes drain here; SequentialExecutor logs it and keeps draining.
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
