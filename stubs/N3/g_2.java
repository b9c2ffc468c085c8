package N3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

/** Stand-in name for kotlinx.coroutines' DispatchedContinuation: hands the continuation to the real one, which resumes it through the dispatcher. */
public final class g_2 implements q3.d_2 {
    public final DispatchedContinuation<Object> a;

    public g_2(CoroutineDispatcher dispatcher, s3.c_2 continuation) {
        a = new DispatchedContinuation<>(dispatcher, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return a.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        a.resumeWith(result);
    }
}
