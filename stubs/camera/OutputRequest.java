package camera;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

import processing.MultiCallback;

/** Stand-in for CameraX's SurfaceRequest: a resolution the camera asks a surface for. */
public final class OutputRequest {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public MultiCallback infoListener;
    public Consumer<Object> releaseCallback;

    public OutputRequest(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    public void setInfoListener(Executor executor, MultiCallback listener) {
        infoListener = listener;
    }

    /**
     * Executor is ignored and releaseCallback only stored; CameraX later calls it on that
     * executor.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Object> releaseCallback) {
        this.surface = surface;
        this.releaseCallback = releaseCallback;
    }
}
