package fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Stand-in name for core's ResourcesCompat.FontCallback; deliverTypeface is its posted onFontRetrieved. */
public abstract class FontCallback extends ResourcesCompat.FontCallback {
    public final void deliverTypeface(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
