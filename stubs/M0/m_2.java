package M0;

import A0.q_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.UiModifier;

/** Stand-in for Compose's ComposedModifierKt: b() is materializeModifier(). */
public final class m_2 {
    private m_2() {
    }

    public static l_2 b(q_2 composer, Modifier modifier) {
        return new UiModifier(ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }
}
