package coroutines;

import continuations.ContinuationRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for Kotlin's SuspendLambda, the body of a suspend lambda: Kotlin's coroutine machinery
 * creates each run through create(value, completion), whose completion reaches the body as a
 * ContinuationRef.
 */
public abstract class SuspendBody extends SuspendLambda implements ContinuationRef {
    protected SuspendBody(int arity, ContinuationRef completion) {
        super(arity, completion);
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ContinuationRef ref;
        if (completion instanceof ContinuationRef) {
            ref = (ContinuationRef) completion;
        } else {
            Continuation<Object> target = (Continuation<Object>) completion;
            ref = new ContinuationRef() {
                @Override
                public CoroutineContext getContext() {
                    return target.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    target.resumeWith(result);
                }
            };
        }
        return (Continuation<Unit>) (Object) create(value, ref);
    }
}
