package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in name for concurrent-futures' CallbackToFutureAdapter.Completer; hands each call on to one. */
public final class Completer {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    public Completer(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }
}
