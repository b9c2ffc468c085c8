package y;

import kotlin.ResultKt;

/** Stand-in name for kotlin.ResultKt; r() is createFailure. */
public final class c_2 {
    private c_2() {
    }

    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
