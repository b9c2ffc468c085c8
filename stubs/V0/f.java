package V0;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;

/** Stand-in name for Compose's drawscope.Fill: b is its instance. */
public final class f {
    public static final DrawStyle b = Fill.INSTANCE;

    private f() {
    }
}
