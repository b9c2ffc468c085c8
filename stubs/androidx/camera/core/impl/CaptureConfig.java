/*
 * Keeps each value exactly as passed; unlike CameraX's CaptureConfig, it holds no capture
 * callbacks and has no Builder.
 */
package androidx.camera.core.impl;

import android.util.Range;

import java.util.List;

import app.tasks.ManagedSurface;

/** Stand-in for CameraX's CaptureConfig. */
public final class CaptureConfig {
    public static final Config.Option OPTION_ROTATION = new Config.Option("camerax.core.captureConfig.rotation", null);
    public static final Config.Option OPTION_JPEG_QUALITY = new Config.Option("camerax.core.captureConfig.jpegQuality", null);

    private final List<ManagedSurface> surfaces;
    private final OptionsBundle implementationOptions;
    private final int templateType;
    private final Object tagBundle;
    private final CameraCaptureResult cameraCaptureResult;
    private final Range<Integer> expectedFrameRateRange;
    private final int previewStabilizationMode;
    private final int videoStabilizationMode;

    public CaptureConfig(List<ManagedSurface> surfaces, OptionsBundle implementationOptions, int templateType,
            Range<Integer> expectedFrameRateRange, int previewStabilizationMode, int videoStabilizationMode,
            Object tagBundle, CameraCaptureResult cameraCaptureResult) {
        this.surfaces = surfaces;
        this.implementationOptions = implementationOptions;
        this.templateType = templateType;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.previewStabilizationMode = previewStabilizationMode;
        this.videoStabilizationMode = videoStabilizationMode;
        this.tagBundle = tagBundle;
        this.cameraCaptureResult = cameraCaptureResult;
    }

    /**
     * Returns the caller's own list, where CameraX returns an unmodifiable view of it.
     */
    public List<ManagedSurface> getSurfaces() {
        return surfaces;
    }

    public OptionsBundle getImplementationOptions() {
        return implementationOptions;
    }

    public int getTemplateType() {
        return templateType;
    }

    public Object getTagBundle() {
        return tagBundle;
    }

    public CameraCaptureResult getCameraCaptureResult() {
        return cameraCaptureResult;
    }

    public Range<Integer> getExpectedFrameRateRange() {
        return expectedFrameRateRange;
    }

    public int getPreviewStabilizationMode() {
        return previewStabilizationMode;
    }

    public int getVideoStabilizationMode() {
        return videoStabilizationMode;
    }

    /** CameraX's CameraCaptureResult; getCaptureResult() is the camera2 capture result it wraps. */
    public interface CameraCaptureResult {
        Object getCaptureResult();
    }
}
