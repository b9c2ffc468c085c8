package text;

import androidx.compose.ui.graphics.ColorKt;

/** Stand-in for Compose's TextForegroundStyle (internal there): the text colour. */
public final class TextForegroundStyle {
    public static final TextForegroundStyle UNSPECIFIED = new TextForegroundStyle(ColorKt.UnspecifiedColor);

    /**
     * Only a colour is held here, unlike Compose's TextForegroundStyle, which can also be a brush
     * with an alpha.
     */
    public final long color;

    public TextForegroundStyle(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextForegroundStyle && ((TextForegroundStyle) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
