package text;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;

/** Stand-in name for Compose's AnnotatedString; hands equality and text on to one. */
public final class StyledText {
    public final AnnotatedString text;

    public StyledText(String text) {
        this.text = new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text.getText();
    }
}
