package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for Kotlin's SequenceBuilderIterator as the completion of its builder block: nextStep
 * is the next step, cleared when the block has finished.
 */
public final class SequenceBuilderIterator implements Continuation<Object> {
    public Continuation<Object> nextStep;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        nextStep = null;
    }
}
