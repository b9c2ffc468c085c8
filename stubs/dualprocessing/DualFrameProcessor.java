package dualprocessing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.LinkedHashMap;

import executors.BoundExecutor;
import processing.OutputSurface;

/** Stand-in for CameraX's DualSurfaceProcessor: two input textures composed into the output surfaces. */
public final class DualFrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final LinkedHashMap<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public final Handler glHandler;
    public final BoundExecutor glExecutor;
    public final DualGlRenderer renderer;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public int inputCount;
    public boolean released;

    public DualFrameProcessor(Looper glLooper) {
        glHandler = new Handler(glLooper);
        glExecutor = new BoundExecutor(glHandler);
        renderer = new DualGlRenderer(glLooper.getThread(), 1, 2);
    }

    /**
     * Only latches both input frames; CameraX's DualSurfaceProcessor then renders them into each
     * output surface.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        primaryTexture.updateTexImage();
        surfaceTexture.updateTexImage();
    }

    public void maybeRelease() {
        if (released && inputCount == 0) {
            for (OutputSurface output : outputSurfaces.keySet()) output.close();
            outputSurfaces.clear();
            renderer.initialized.set(false);
        }
    }
}
