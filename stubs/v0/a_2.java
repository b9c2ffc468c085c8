package v0;

import android.util.Log;

/** Stand-in for CameraX's Logger: d() logs at debug level, e() at error level. */
public final class a_2 {
    private a_2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
