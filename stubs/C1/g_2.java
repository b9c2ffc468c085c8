package C1;

import androidx.compose.ui.text.style.TextDecoration;

/** Stand-in name for Compose's TextDecoration: b is None. */
public final class g_2 {
    public static final TextDecoration b = TextDecoration.Companion.getNone();

    private g_2() {
    }
}
