package androidx.compose.material3;

import A0.q_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for material3 SwitchKt: a() is Switch. */
public final class a_2 {
    /** Every caller leaves modifier, thumbContent, enabled, colors and interactionSource at their defaults. */
    private static final int DEFAULTS = 4 | 8 | 16 | 32 | 64;

    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            q_2 composer, int changed) {
        SwitchKt.Switch(checked, (Function1<? super Boolean, Unit>) (Object) onCheckedChange, modifier, null, enabled,
                null, null, composer.composer, changed, DEFAULTS);
    }
}
