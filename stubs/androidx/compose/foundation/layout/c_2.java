package androidx.compose.foundation.layout;

import M0.l_2;
import androidx.compose.ui.Modifier;
import compose.ValueClassCalls;
import ui.UiModifier;

/** Stand-in for Compose's SizeKt: a is fillMaxWidth(), e() height(dp), h() size(dp). */
public final class c_2 {
    public static final FillElement a = new FillElement(SizeKt.fillMaxWidth(Modifier.Companion, 1f));

    private c_2() {
    }

    public static l_2 e(Modifier modifier, float height) {
        return new UiModifier(ValueClassCalls.height(modifier, height));
    }

    public static UiModifier h(Modifier modifier, float size) {
        return new UiModifier(ValueClassCalls.size(modifier, size));
    }

    /** Stand-in for Compose's FillElement, which the library keeps private to its file. */
    public static final class FillElement extends UiModifier {
        FillElement(Modifier element) {
            super(element);
        }
    }
}
