package app.tasks;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for CameraX's DeferrableSurface: use count, close and a termination future with global counts. */
public class ManagedSurface {
    public static final AtomicInteger usedCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public final ListenableFuture<Object> terminationFuture;
    public boolean closed;
    public int useCount;
    private CallbackToFutureAdapter.Completer<Object> terminationCompleter;

    public ManagedSurface() {
        terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
            terminationCompleter = completer;
            return "DeferrableSurface-termination(" + this + ")";
        });
        // Counts the new surface as used and logs every time; CameraX counts a use only when one
        // begins, and counts and logs only at debug level.
        logCounts(usedCount.incrementAndGet(), totalCount.incrementAndGet(), "Surface created");
        terminationFuture.addListener(new PrimaryDispatchTask(2, this, Log.getStackTraceString(new Exception())), Runnable::run);
    }

    public void logCounts(int used, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }

    public void release() {
        synchronized (lock) {
            if (!closed) {
                closed = true;
                if (useCount == 0) terminationCompleter.set(null);
            }
        }
    }
}
