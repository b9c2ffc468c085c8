package text;

import android.os.LocaleList;

/** Stand-in for Compose's platform locale delegate (AndroidLocaleDelegateAPI24, internal there): delegate is its one instance. */
public final class PlatformLocaleCache {
    public static final Delegate delegate = new Delegate();

    private PlatformLocaleCache() {
    }

    /** The cache: the last platform LocaleList, its converted IntlLocaleList and the lock. */
    public static final class Delegate {
        public LocaleList lastPlatformLocaleList;
        public IntlLocaleList lastLocaleList;
        public final Object lock = new Object();
    }
}
