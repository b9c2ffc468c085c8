package video;

/** Stand-in for CameraX Recorder's setupVideo retry: the attempt number, its encoder and inputs. */
public final class SetupRetry {
    public final VideoEncoder encoder;
    public final Object input;
    public final Object settings;
    public final int attempt;
    public boolean cancelled;

    public SetupRetry(VideoEncoder encoder, Object input, Object settings, int attempt) {
        this.encoder = encoder;
        this.input = input;
        this.settings = settings;
        this.attempt = attempt;
    }
}
