package T0;

import androidx.compose.ui.graphics.ColorKt;

/** Stand-in name for Compose's Color constants: c is Color.Gray, packed as Compose packs a Color. */
public final class s_2 {
    public static final long c = ColorKt.Color(0xFF888888);

    private s_2() {
    }
}
