package N3;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Stand-in name for kotlinx.coroutines' DispatchedContinuationKt; g() is resumeCancellableWith. */
public final class a_2 {
    private a_2() {
    }

    public static void g(Object result, q3.d_2 continuation) {
        DispatchedContinuationKt.resumeCancellableWith(
                continuation instanceof g_2 ? ((g_2) continuation).a : continuation, result, null);
    }
}
