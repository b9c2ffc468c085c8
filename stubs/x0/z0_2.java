package x0;

import A0.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import material.TextElement;

/** Stand-in for material3 TextKt under its short name: a() is Text, the same call as material.TextElement.render. */
public final class z0_2 {
    private z0_2() {
    }

    public static void a(String text, Modifier modifier, long color, long fontSize, w1.l_2 fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, q_2 composer, int changed, int changed1, int defaults) {
        TextElement.render(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
