package k2;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

/** Stand-in name for emoji2's DefaultEmojiCompatConfigHelper_API28. */
public final class c_2 extends g3.e_2 {
    public c_2(int sdk) {
        super(new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28());
    }
}
