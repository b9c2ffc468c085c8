package processing;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.util.Consumer;

import app.tasks.PrimaryDispatchTask;

/** Stand-in for CameraX's SurfaceOutputImpl: hands out its surface and sends a close request to its listener. */
public final class OutputSurface {
    public final Surface surface;
    public boolean closed;
    private final AtomicReference<Consumer<Object>> listener = new AtomicReference<>();
    private Executor executor;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, Consumer<Object> listener) {
        this.executor = executor;
        this.listener.set(listener);
        return surface;
    }

    /**
     * Before getSurface the executor is null here; SurfaceOutputImpl instead holds the close
     * request until getSurface.
     */
    public void requestClose() {
        executor.execute(new PrimaryDispatchTask(13, this, listener));
    }

    public void close() {
        closed = true;
    }
}
