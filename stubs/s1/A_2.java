package s1;

import androidx.compose.ui.text.PlatformTextStyle;

/** Stand-in for Compose's TextStyle: a spanStyle, b paragraphStyle, c platformStyle. */
public final class A_2 {
    public final u_2 a;
    public final m_2 b;
    public final PlatformTextStyle c;

    public A_2(u_2 spanStyle, m_2 paragraphStyle, PlatformTextStyle platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }
}
