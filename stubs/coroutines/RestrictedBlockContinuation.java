package coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the restricted continuation that createCoroutineUnintercepted makes when the
 * completion has no context: its first resume runs the block on the receiver.
 */
public final class RestrictedBlockContinuation extends BaseContinuationImpl {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public RestrictedBlockContinuation(Continuation<Object> completion, Continuation<Object> receiver, Function2 block) {
        // Unlike Kotlin's restricted continuation, this constructor does not require the
        // completion's context to be EmptyCoroutineContext.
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
