package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the continuation that createCoroutineUnintercepted makes in the completion's
 * context: its first resume runs the block on the receiver.
 */
public final class BlockContinuation extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public BlockContinuation(Continuation<Object> completion, CoroutineContext context, Function2 block, Continuation<Object> receiver) {
        super(completion, context);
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
