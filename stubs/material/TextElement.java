package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import compose.ValueClassCalls;
import runtime.CompositionHost;

/**
 * Stand-in for material3 Text, as the app's compiled calls pass it (also x0.z0_2.a): the masks keep
 * Text's own parameter positions, so a parameter left at its default gets Text's default.
 */
public final class TextElement {
    private TextElement() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, w1.l_2 fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, CompositionHost composer, int changed, int changed1, int defaults) {
        ValueClassCalls.text(text, modifier, color, fontSize, null, fontWeight == null ? null : fontWeight.weight,
                null, letterSpacing, null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                composer.composer, changed, changed1, defaults);
    }
}
