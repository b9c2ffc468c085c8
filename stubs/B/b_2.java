package B;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

/** Stand-in for core's BundleCompat API 33 call; c() reads the key's ActivityResult. */
public final class b_2 {
    private b_2() {
    }

    public static Object c(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
