package video;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's VideoEncoderSession: ready future, executor and the surface and settings configured. */
public final class VideoEncoder {
    public final ResolvableFuture<Object> ready = ResolvableFuture.create();
    public final Executor executor;
    public Object surface;
    public Object settings;

    public VideoEncoder(Executor executor) {
        this.executor = executor;
    }

    public ListenableFuture<Object> readyFuture() {
        return ready;
    }

    /**
     * Only stores its arguments; CameraX's session sets up an encoder here and reports it through
     * a returned future.
     */
    public void configure(Object surface, Object settings) {
        this.surface = surface;
        this.settings = settings;
    }
}
