package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;

/**
 * Stand-in for emoji2's FontRequestMetadataLoader (package-private there): what the emoji font is
 * loaded with, the context and the font request.
 */
public final class FontRequestMetadataLoader {
    public final Context context;
    public final FontRequest request;

    public FontRequestMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
