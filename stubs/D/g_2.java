package D;

import androidx.core.util.Preconditions;

/** Stand-in name for core's Preconditions: r() checkArgumentNonnegative, s() checkNotNull. */
public final class g_2 {
    private g_2() {
    }

    public static int r(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    public static <T> T s(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
