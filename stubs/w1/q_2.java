package w1;

import androidx.compose.ui.text.font.FontFamily;

/** Stand-in name for Compose's FontFamily companion: a is FontFamily.Default. */
public final class q_2 {
    public static final FontFamily a = FontFamily.Companion.getDefault();

    private q_2() {
    }
}
