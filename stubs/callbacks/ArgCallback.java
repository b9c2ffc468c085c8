package callbacks;

import dualprocessing.DualFrameProcessor;
import processing.FrameProcessor;
import processing.GlRenderer;
import processing.OutputSurface;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.Map;

/** Stand-in for the surface processors' output-close lambda (kind 1 single, 2 dual): closes the output and drops its surface. */
public final class ArgCallback implements Consumer<Object> {
    private final int kind;
    private final Object processor;
    private final OutputSurface output;

    public ArgCallback(int kind, Object processor, OutputSurface output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        output.close();
        Map<OutputSurface, Surface> outputs = kind == 1 ? ((FrameProcessor) processor).outputSurfaces : ((DualFrameProcessor) processor).outputSurfaces;
        GlRenderer renderer = kind == 1 ? ((FrameProcessor) processor).renderer : ((DualFrameProcessor) processor).renderer;
        Surface removed = outputs.remove(output);
        if (removed != null) renderer.unregisterSurface(removed);
    }
}
