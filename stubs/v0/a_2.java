package v0;

/** Stand-in for CameraX's Logger: d() logs at debug level, e() at error level. */
public final class a_2 {
    private a_2() {
    }

    public static void d(String tag, String message) {
        logging.Logger.debug(tag, message);
    }

    public static void e(String tag, String message) {
        logging.Logger.error(tag, message);
    }
}
