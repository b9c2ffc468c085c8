package s1;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

/** Stand-in for Compose's SpanStyle defaults: a_3 font size 14.sp, b letter spacing 0.sp, c background Transparent, d foreground Black. */
public final class v_2 {
    public static final long a_3 = TextUnitKt.getSp(14);
    public static final long b = TextUnitKt.getSp(0);
    public static final long c = ColorKt.Color(0x00000000);
    public static final C1.i d = new C1.i(ColorKt.Color(0xFF000000));

    private v_2() {
    }
}
