package app.tasks;

import video.SetupRetry;

/** Stand-in for CameraX Recorder's merged setup lambda: configures the retry's encoder with input and settings. */
public final class MultiArgTask implements Runnable {
    private final SetupRetry retry;
    private final Object input;
    private final Object settings;

    public MultiArgTask(SetupRetry retry, Object input, Object settings, int kind) {
        this.retry = retry;
        this.input = input;
        this.settings = settings;
    }

    @Override
    public void run() {
        retry.encoder.configure(input, settings);
    }
}
