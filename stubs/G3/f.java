package G3;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for Kotlin's SequenceBuilderIterator as the completion of its builder block: O is the
 * next step, cleared when the block has finished.
 */
public final class f implements q3.d_2 {
    public q3.d_2 O;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        O = null;
    }
}
