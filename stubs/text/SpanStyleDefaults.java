package text;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Stand-in for Compose's SpanStyle defaults (internal there): font size 14.sp, letter spacing 0.sp, background Transparent, colour Black. */
public final class SpanStyleDefaults {
    public static final long FONT_SIZE = TextUnitKt.getSp(14);
    public static final long LETTER_SPACING = TextUnitKt.getSp(0);
    public static final long BACKGROUND_COLOR = ColorKt.Color(0x00000000);
    public static final TextForegroundStyle COLOR = new TextForegroundStyle(ColorKt.Color(0xFF000000));

    private SpanStyleDefaults() {
    }
}
