package checks;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's processing GLUtils checks. */
public final class GlChecks {
    private GlChecks() {
    }

    public static void checkState(AtomicBoolean initialized, boolean shouldBeInitialized) {
        if (initialized.get() != shouldBeInitialized) {
            throw new IllegalStateException(shouldBeInitialized ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkThread(Thread glThread) {
        if (Thread.currentThread() != glThread) throw new IllegalStateException("Method call must be called on the GL thread.");
    }
}
