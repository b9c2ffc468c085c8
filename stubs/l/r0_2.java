package l;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for appcompat's ResourceManagerInternal: b() is the shared instance, c() loads a drawable through ContextCompat. */
public final class r0_2 {
    private static final r0_2 INSTANCE = new r0_2();

    private r0_2() {
    }

    public static r0_2 b() {
        return INSTANCE;
    }

    public Drawable c(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
