package text;

import androidx.compose.ui.unit.TextUnitKt;

/** Stand-in for Compose's ParagraphStyle defaults (internal there): the line height, TextUnit.Unspecified (no unit, NaN). */
public final class ParagraphStyleDefaults {
    public static final long LINE_HEIGHT = TextUnitKt.pack(0L, Float.NaN);

    private ParagraphStyleDefaults() {
    }
}
