package r3;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the restricted continuation that createCoroutineUnintercepted makes when the
 * completion has no context: its first resume runs the block on the receiver.
 */
public final class b_2 extends s3.a_2 {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public b_2(q3.d_2 completion, q3.d_2 receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label++) {
            case 0:
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
