package s3;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for Kotlin's ContinuationImpl: a continuation with its own context; O caches its intercepted form. */
public abstract class c_2 extends a_2 {
    public q3.d_2 O;
    private final CoroutineContext context;

    protected c_2(q3.d_2 completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
