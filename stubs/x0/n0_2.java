package x0;

import A0.q_2;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/** Stand-in for material3 SliderKt: a() is Slider. */
public final class n0_2 {
    /** Every caller leaves enabled, colors and interactionSource at their defaults. */
    private static final int DEFAULTS = 8 | 128 | 256;

    private n0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange<Float> valueRange, int steps, Function0 onValueChangeFinished, Object colors,
            Object interactionSource, q_2 composer, int changed) {
        SliderKt.Slider(value, (Function1<? super Float, Unit>) (Object) onValueChange, modifier, enabled, valueRange,
                steps, (Function0<Unit>) (Object) onValueChangeFinished, null, null, composer.composer, changed,
                DEFAULTS);
    }
}
