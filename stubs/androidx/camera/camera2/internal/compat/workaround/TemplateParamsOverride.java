package androidx.camera.camera2.internal.compat.workaround;

/**
 * Stand-in for camera2's TemplateParamsOverride workaround: whether its quirks ask for the preview
 * capture intent on record requests and the still-capture intent on video-snapshot requests.
 */
public final class TemplateParamsOverride {
    public final boolean workaroundByCaptureIntentPreview;
    public final boolean workaroundByCaptureIntentStillCapture;

    public TemplateParamsOverride(boolean workaroundByCaptureIntentPreview, boolean workaroundByCaptureIntentStillCapture) {
        this.workaroundByCaptureIntentPreview = workaroundByCaptureIntentPreview;
        this.workaroundByCaptureIntentStillCapture = workaroundByCaptureIntentStillCapture;
    }
}
