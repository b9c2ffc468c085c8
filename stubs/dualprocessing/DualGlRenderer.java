package dualprocessing;

import processing.GlRenderer;

/** Stand-in for CameraX's DualOpenGlRenderer: an OpenGlRenderer with a primary and a secondary input texture. */
public final class DualGlRenderer extends GlRenderer {
    public final int primaryTextureId;
    public final int secondaryTextureId;

    public DualGlRenderer(Thread glThread, int primaryTextureId, int secondaryTextureId) {
        super(glThread, primaryTextureId);
        this.primaryTextureId = primaryTextureId;
        this.secondaryTextureId = secondaryTextureId;
    }
}
