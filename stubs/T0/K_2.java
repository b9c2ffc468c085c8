package T0;

import androidx.compose.ui.graphics.Shadow;

/** Stand-in name for Compose's Shadow: d is Shadow.None. */
public final class K_2 {
    public static final Shadow d = Shadow.Companion.getNone();

    private K_2() {
    }
}
