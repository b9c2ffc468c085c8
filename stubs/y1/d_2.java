package y1;

import android.os.LocaleList;

/** Stand-in for Compose's platform locale delegate holder: a is the delegate (AndroidLocaleDelegateAPI24). */
public final class d_2 {
    public static final Delegate a = new Delegate();

    private d_2() {
    }

    /** The cache: a the last platform LocaleList, b its converted c_2, c the lock. */
    public static final class Delegate {
        public LocaleList a;
        public Object b;
        public final Object c = new Object();
    }
}
