package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

import camera.OutputRequest;

/** Stand-in for DefaultSurfaceProcessor's provideSurface result listener: frees the input surface. */
public final class SurfaceReleaseCallback implements Consumer<Object> {
    private final FrameProcessor processor;
    private final SurfaceTexture texture;
    private final Surface surface;

    public SurfaceReleaseCallback(FrameProcessor processor, OutputRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputCount--;
        processor.maybeRelease();
    }
}
