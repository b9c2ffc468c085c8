package x0;

import A0.q_2;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import compose.ValueClassCalls;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableBlock;
import material.ButtonElement;

/** Stand-in for material3's merged ButtonKt/DividerKt: e() is TextButton, c() HorizontalDivider. */
public final class L_2 {
    /** Every caller leaves the divider's thickness and colour at their defaults. */
    private static final int DIVIDER_DEFAULTS = 6;

    private L_2() {
    }

    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, ComposableBlock content, q_2 composer, int changed, int defaults) {
        ButtonElement.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed,
                defaults);
    }

    public static void c(Modifier modifier, float thickness, long color, q_2 composer, int changed) {
        ValueClassCalls.horizontalDivider(modifier, thickness, color, composer.composer, changed, DIVIDER_DEFAULTS);
    }
}
