package y3;

import kotlin.jvm.functions.Function1;

/** Stand-in name for Kotlin's Function1; j() is its invoke(). */
public interface c_2 extends Function1<Object, Object> {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
