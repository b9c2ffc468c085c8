package work;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

/** Stand-in for a background work handle: finish completes its future. */
public final class TaskHandle {
    private final Completer completer;

    public TaskHandle(Completer completer) {
        this.completer = completer;
    }

    public void finish() {
        completer.set(null);
    }
}
