package material;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableBlock;
import layout.RowReceiver;
import runtime.CompositionHost;

/**
 * Stand-in for material3 TextButton (also x0.L_2.e); the content's row scope reaches it as a
 * RowReceiver. The masks keep TextButton's own parameter positions.
 */
public final class ButtonElement {
    private ButtonElement() {
    }

    @SuppressWarnings("unchecked")
    public static void textButton(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, ComposableBlock content, CompositionHost composer,
            int changed, int defaults) {
        Function3<RowScope, Composer, Integer, Unit> rowContent = (scope, live, contentChanged) -> {
            content.lambda.invoke(new RowReceiver(scope), live, contentChanged);
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, null, null, null,
                rowContent, composer.composer, changed, defaults);
    }
}
