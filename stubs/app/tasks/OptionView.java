package app.tasks;

/** Stand-in for a CameraX ReadableConfig (a use-case config): reads every option through its bundle. */
public final class OptionView implements DelegatingCallbackSet {
    private final OptionStore config;

    public OptionView(OptionStore config) {
        this.config = config;
    }

    @Override
    public OptionStore delegate() {
        return config;
    }
}
