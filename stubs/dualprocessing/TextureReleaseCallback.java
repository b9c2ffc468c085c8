package dualprocessing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

/** Stand-in for DualSurfaceProcessor's provideSurface result listener: frees one input surface. */
public final class TextureReleaseCallback implements Consumer<Object> {
    private final DualFrameProcessor processor;
    private final SurfaceTexture texture;
    private final Surface surface;

    public TextureReleaseCallback(DualFrameProcessor processor, SurfaceTexture texture, Surface surface) {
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
