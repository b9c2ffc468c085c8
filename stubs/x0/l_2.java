package x0;

import A0.q_2;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import compose.ValueClassCalls;
import m0.v_2;

/** Stand-in for material3 ButtonDefaults: a is TextButtonContentPadding, b() textButtonColors(contentColor). */
public final class l_2 {
    public static final v_2 a = new v_2(ButtonDefaults.INSTANCE.getTextButtonContentPadding());

    private l_2() {
    }

    public static ButtonColors b(long contentColor, q_2 composer) {
        return ValueClassCalls.textButtonColors(contentColor, composer.composer, 0);
    }
}
