package s3;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for Kotlin's BaseContinuationImpl: a resume runs invokeSuspend and hands a finished
 * result on to the completion; d() is its create(value, completion).
 */
public abstract class a_2 implements q3.d_2 {
    public final q3.d_2 completion;

    protected a_2(q3.d_2 completion) {
        this.completion = completion;
    }

    public q3.d_2 d(Object value, q3.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    protected abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
