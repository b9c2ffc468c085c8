package androidx.camera.core.impl;

/** Stand-in for CameraX's Config, here only as the holder of its Option (app.tasks.OptionStore stands for the rest). */
public interface Config {
    /** CameraX's Config.Option: an app.tasks.OptionKey (its id) with its token, a CaptureRequest.Key for camera2 options. */
    final class Option extends app.tasks.OptionKey {
        public final Object token;

        public Option(String id, Object token) {
            super(id);
            this.token = token;
        }
    }
}
