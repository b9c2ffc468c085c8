package s1;

import androidx.compose.ui.unit.TextUnitKt;

/** Stand-in for Compose's ParagraphStyle defaults: a is the line height, TextUnit.Unspecified (no unit, NaN). */
public final class n_2 {
    public static final long a = TextUnitKt.pack(0L, Float.NaN);

    private n_2() {
    }
}
