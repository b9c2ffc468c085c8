package k2;

import android.content.Context;

/** Stand-in for emoji2's FontRequestMetadataLoader: what the emoji font is loaded with, the context (a) and the font request (b). */
public final class r_2 {
    public final Context a;
    public final a2.d_2 b;

    public r_2(Context context, a2.d_2 b) {
        this.a = context.getApplicationContext();
        this.b = b;
    }
}
