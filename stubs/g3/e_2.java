package g3;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

/** Stand-in name for emoji2's DefaultEmojiCompatConfigHelper; E() is getSigningSignatures. */
public class e_2 {
    private final DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper helper;

    public e_2(int sdk) {
        this(new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper());
    }

    protected e_2(DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper helper) {
        this.helper = helper;
    }

    public Signature[] E(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException {
        return helper.getSigningSignatures(packageManager, providerPackage);
    }
}
