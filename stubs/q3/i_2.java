package q3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for kotlin.coroutines.CoroutineContext as a continuation hands it out; m() is its get(key). */
public class i_2 {
    public final CoroutineContext a;

    i_2(CoroutineContext a) {
        this.a = a;
    }

    public static i_2 of(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? j_2.M : new i_2(context);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object m(Object key) {
        return a.get((CoroutineContext.Key) key);
    }
}
