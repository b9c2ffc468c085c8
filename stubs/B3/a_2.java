package B3;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.math.MathKt;

/** Stand-in for Compose's TextUnit helpers, kotlin.math's roundToInt and Compose's throw helper. */
public final class a_2 {
    private a_2() {
    }

    public static long y(int value) {
        return TextUnitKt.getSp(value);
    }

    public static int M(float value) {
        return MathKt.roundToInt(value);
    }

    public static void R(String message) {
        throw new IllegalStateException(message);
    }
}
