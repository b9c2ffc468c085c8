package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for Kotlin's ContinuationImpl: a continuation with its own context; intercepted caches its intercepted form. */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    public Continuation<Object> intercepted;
    private final CoroutineContext context;

    protected ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
