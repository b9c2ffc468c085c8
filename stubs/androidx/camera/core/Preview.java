package androidx.camera.core;

/** Stand-in for CameraX's Preview: while bound, hands the camera's frame to its surface provider. */
public final class Preview extends UseCase {
    /** The colour of the stand-in camera's plain frame, shared with ImageCapture's photos. */
    public static final int FRAME_COLOR = 0xFF4A5A48;

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (bound && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(FRAME_COLOR);
        }
    }

    @Override
    public void setBound(boolean bound) {
        super.setBound(bound);
        if (bound && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(FRAME_COLOR);
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(int frameColor);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
