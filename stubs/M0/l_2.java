package M0;

import androidx.compose.ui.Modifier;

/** Stand-in name for Compose's Modifier; ui.UiModifier is its implementation. */
public interface l_2 extends Modifier {
}
