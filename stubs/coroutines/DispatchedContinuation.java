package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Stand-in for kotlinx.coroutines' DispatchedContinuation: hands the continuation to the real one,
 * which resumes it through the dispatcher; resumeCancellableWith is DispatchedContinuationKt's.
 */
public final class DispatchedContinuation implements Continuation<Object> {
    public final kotlinx.coroutines.internal.DispatchedContinuation<Object> dispatched;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationImpl continuation) {
        dispatched = new kotlinx.coroutines.internal.DispatchedContinuation<>(dispatcher, continuation);
    }

    public static void resumeCancellableWith(Object result, Continuation<Object> continuation) {
        DispatchedContinuationKt.resumeCancellableWith(
                continuation instanceof DispatchedContinuation ? ((DispatchedContinuation) continuation).dispatched : continuation, result, null);
    }

    @Override
    public CoroutineContext getContext() {
        return dispatched.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatched.resumeWith(result);
    }
}
