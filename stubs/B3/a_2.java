package B3;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.math.MathKt;

/** Stand-in for Compose's TextUnit helpers, kotlin.math's roundToInt and Compose's throw helpers. */
public final class a_2 {
    private static final long UNIT_MASK = 0xFFL << 32;

    private a_2() {
    }

    public static long y(int value) {
        return TextUnitKt.getSp(value);
    }

    public static boolean G(long textUnit) {
        return (textUnit & UNIT_MASK) == 0;
    }

    public static int M(float value) {
        return MathKt.roundToInt(value);
    }

    public static void Q(String message) {
        throw new IllegalStateException(message);
    }

    public static void R(String message) {
        throw new IllegalStateException(message);
    }
}
