package m0;

import M0.l_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import ui.UiModifier;

/** Stand-in for Compose's outlined RowScope weight(1f) on the empty modifier. */
public final class B_2 {
    private B_2() {
    }

    public static l_2 a() {
        return new UiModifier(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
