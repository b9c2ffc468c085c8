/*
 * Shared test helpers: future creates a future and hands out its completer at once, and Seen is an
 * observer that records everything it receives, in order.
 */
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.function.Consumer;

final class TaskSupport {
    private TaskSupport() {
    }

    static ListenableFuture<Object> future(Consumer<Completer> sink) {
        // getFuture runs this resolver before returning, so sink has already stored the completer
        // when the caller gets the future. The returned string is only a debug tag.
        return CallbackToFutureAdapter.getFuture(completer -> {
            sink.accept(completer);
            return "test";
        });
    }

    static final class Seen extends ArrayList<Object> implements ValueObserver {
        @Override
        public void onValue(Object value) {
            add(value);
        }

        @Override
        public void onError(Throwable error) {
            add(error);
        }
    }
}
