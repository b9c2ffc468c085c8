package r3;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the continuation that createCoroutineUnintercepted makes in the completion's
 * context: its first resume runs the block on the receiver.
 */
public final class c_2 extends s3.c_2 {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public c_2(q3.d_2 completion, q3.i_2 context, Function2 block, q3.d_2 receiver) {
        super(completion, context.a);
        this.block = block;
        this.receiver = receiver;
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
