package androidx.camera.video;

/** Stand-in for CameraX's Recorder: the output a VideoCapture records into. */
public final class Recorder {
    private Recorder() {
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
