package k2;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** Stand-in name for emoji2's FontRequestEmojiCompatConfig, built from its loader's context and request. */
public final class s_2 extends FontRequestEmojiCompatConfig {
    public s_2(r_2 loader) {
        super(loader.a, loader.b.a);
    }
}
