package text;

import androidx.compose.ui.text.PlatformTextStyle;

/** Stand-in for Compose's TextStyle, whose span and paragraph parts are internal there. */
public final class PackedTextStyle {
    public final PackedSpanStyle spanStyle;
    public final PackedParagraphStyle paragraphStyle;
    public final PlatformTextStyle platformStyle;

    public PackedTextStyle(PackedSpanStyle spanStyle, PackedParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }
}
