package C1;

import androidx.compose.ui.text.style.TextMotion;

/** Stand-in name for Compose's TextMotion: c is Static. */
public final class m_2 {
    public static final TextMotion c = TextMotion.Companion.getStatic();

    private m_2() {
    }
}
