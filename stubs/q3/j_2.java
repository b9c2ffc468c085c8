package q3;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in name for kotlin.coroutines.EmptyCoroutineContext; M is its one instance. */
public final class j_2 extends i_2 {
    public static final j_2 M = new j_2();

    private j_2() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
