package A;

import android.util.Range;

import java.util.List;

/**
 * Stand-in for CameraX's CaptureConfig: target surfaces (a), options (b), template (c), tag (g),
 * the result to reprocess (h), frame rate range a() and stabilization modes c() preview, d() video.
 */
public final class Z_2 {
    public static final f i = new f("camerax.core.captureConfig.rotation", null);
    public static final f j = new f("camerax.core.captureConfig.jpegQuality", null);

    public final List<h0_2> a;
    public final H0_2 b;
    public final int c;
    public final Object g;
    public final Result h;
    private final Range<Integer> frameRateRange;
    private final int previewStabilizationMode;
    private final int videoStabilizationMode;

    public Z_2(List<h0_2> a, H0_2 b, int c, Range<Integer> frameRateRange, int previewStabilizationMode,
            int videoStabilizationMode, Object g, Result h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.frameRateRange = frameRateRange;
        this.previewStabilizationMode = previewStabilizationMode;
        this.videoStabilizationMode = videoStabilizationMode;
        this.g = g;
        this.h = h;
    }

    public Range<Integer> a() {
        return frameRateRange;
    }

    public int c() {
        return previewStabilizationMode;
    }

    public int d() {
        return videoStabilizationMode;
    }

    /** CameraX's CameraCaptureResult; q() is the camera2 capture result it wraps. */
    public interface Result {
        Object q();
    }
}
