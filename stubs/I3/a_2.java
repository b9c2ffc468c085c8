package I3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** Stand-in name for kotlinx.coroutines' AbstractCoroutine, a job that is also the continuation of its block. */
public class a_2 extends AbstractCoroutine<Object> implements q3.d_2 {
    public a_2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
