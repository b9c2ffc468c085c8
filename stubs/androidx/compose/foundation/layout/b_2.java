package androidx.compose.foundation.layout;

import M0.l_2;
import androidx.compose.ui.Modifier;
import compose.ValueClassCalls;
import ui.UiModifier;

/** Stand-in for Compose's PaddingKt: padding(horizontal, vertical) and padding(start, top, end, bottom); a set mask bit means 0.dp. */
public final class b_2 {
    private b_2() {
    }

    public static l_2 d(Modifier modifier, float horizontal, float vertical) {
        return new UiModifier(ValueClassCalls.padding(modifier, horizontal, vertical));
    }

    public static l_2 e(Modifier modifier, float horizontal, float vertical, int defaults) {
        return d(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static l_2 f(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return new UiModifier(ValueClassCalls.padding(modifier,
                (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end,
                (defaults & 8) != 0 ? 0f : bottom));
    }
}
