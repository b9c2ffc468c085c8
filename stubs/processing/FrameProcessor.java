package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import executors.BoundExecutor;

/** Stand-in for CameraX's DefaultSurfaceProcessor: input and output surfaces and snapshot requests on a GL thread. */
public final class FrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    public final LinkedHashMap<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public final Handler glHandler;
    public final BoundExecutor glExecutor;
    public final GlRenderer renderer;
    public int inputCount;
    public boolean released;

    public FrameProcessor(Looper glLooper) {
        glHandler = new Handler(glLooper);
        glExecutor = new BoundExecutor(glHandler);
        renderer = new GlRenderer(glLooper.getThread(), 1);
    }

    /**
     * Only latches the frame; CameraX's DefaultSurfaceProcessor then renders it into each output
     * and serves pending snapshots.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        surfaceTexture.updateTexImage();
    }

    public void maybeRelease() {
        if (released && inputCount == 0) {
            for (OutputSurface output : outputSurfaces.keySet()) output.close();
            for (PendingRequest request : pendingRequests) {
                request.completer.setException(new Exception("Failed to snapshot: DefaultSurfaceProcessor is released."));
            }
            outputSurfaces.clear();
            pendingRequests.clear();
            renderer.initialized.set(false);
        }
    }
}
