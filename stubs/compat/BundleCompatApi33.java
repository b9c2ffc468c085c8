package compat;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

/** Stand-in for core's BundleCompat.Api33Impl (package-private there); getParcelable reads the key's ActivityResult. */
public final class BundleCompatApi33 {
    private BundleCompatApi33() {
    }

    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResult.class);
    }
}
