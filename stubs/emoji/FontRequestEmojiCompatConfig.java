package emoji;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig built from its loader, a constructor emoji2 keeps to itself. */
public final class FontRequestEmojiCompatConfig extends androidx.emoji2.text.FontRequestEmojiCompatConfig {
    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader loader) {
        super(loader.context, loader.request);
    }
}
