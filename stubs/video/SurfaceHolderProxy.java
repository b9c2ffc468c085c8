package video;

import processing.GlRenderer;

/** Stand-in for a video pipeline's surface holder: the renderer its surfaces go to. */
public final class SurfaceHolderProxy {
    public final GlRenderer renderer;

    public SurfaceHolderProxy(GlRenderer renderer) {
        this.renderer = renderer;
    }
}
