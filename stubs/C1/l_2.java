package C1;

import androidx.compose.ui.text.style.TextIndent;

/** Stand-in name for Compose's TextIndent: c is None. */
public final class l_2 {
    public static final TextIndent c = TextIndent.Companion.getNone();

    private l_2() {
    }
}
