package C1;

import androidx.compose.ui.graphics.ColorKt;

/** Stand-in for Compose's TextForegroundStyle (internal there): the text colour; a is Unspecified. */
public final class i {
    public static final i a = new i(ColorKt.UnspecifiedColor);

    public final long color;

    public i(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && ((i) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
