package androidx.camera.camera2.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

/** Stand-in for camera2's Camera2ImplConfig, here only as the holder of its Builder. */
public final class Camera2ImplConfig {
    private Camera2ImplConfig() {
    }

    /** camera2's Camera2ImplConfig.Builder: from() takes a config's capture-request options, build() builds them. */
    public static final class Builder {
        private static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";

        private final Map<Config.Option, Object> options = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public static Builder from(OptionsBundle config) {
            Builder builder = new Builder();
            for (Config.Option option : (Iterable<Config.Option>) config.listOptions()) {
                if (option.id.startsWith(CAPTURE_REQUEST_ID_STEM)) {
                    builder.options.put(option, config.retrieveOption(option));
                }
            }
            return builder;
        }

        public OptionsBundle build() {
            return new OptionsBundle(new LinkedHashMap<>(options));
        }
    }
}
