package s1;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;

/** Stand-in for Compose's SpanStyle, its fields in Compose's order; colours and TextUnits packed as Longs. */
public final class u_2 {
    public final C1.i a;
    public final long b;
    public final w1.l_2 c;
    public final w1.j_2 d;
    public final w1.k_2 e;
    public final FontFamily f;
    public final String g;
    public final long h;
    public final C1.a_2 i_2;
    public final TextGeometricTransform j;
    public final y1.c_2 k;
    public final long l;
    public final TextDecoration m;
    public final Shadow n;
    public final DrawStyle o;

    public u_2(C1.i foreground, long fontSize, w1.l_2 fontWeight, w1.j_2 fontStyle, w1.k_2 fontSynthesis,
            FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, C1.a_2 baselineShift,
            TextGeometricTransform textGeometricTransform, y1.c_2 localeList, long background,
            TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i_2 = baselineShift;
        this.j = textGeometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
        this.o = drawStyle;
    }
}
