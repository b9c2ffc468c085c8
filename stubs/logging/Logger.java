package logging;

import android.util.Log;

/** Stand-in for CameraX's Logger: writes to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
