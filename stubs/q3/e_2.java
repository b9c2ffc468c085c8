package q3;

import kotlin.coroutines.ContinuationInterceptor;

/** Stand-in name for kotlin.coroutines.ContinuationInterceptor.Key; M is the key itself. */
public final class e_2 {
    public static final ContinuationInterceptor.Key M = ContinuationInterceptor.Key;

    private e_2() {
    }
}
