package M0;

import androidx.compose.ui.Modifier;
import ui.UiModifier;

/** Stand-in for Compose's Modifier.Companion, the empty modifier; a is it. */
public final class i extends UiModifier {
    public static final i a = new i();

    private i() {
        super(Modifier.Companion);
    }
}
