package errors;

/** Stand-in name for Compose's throwIllegalStateException helper, the same one as B3.a_2.R. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        B3.a_2.R(message);
    }
}
