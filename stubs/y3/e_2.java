package y3;

import kotlin.jvm.functions.Function2;

/** Stand-in name for Kotlin's Function2; i() is its invoke(). */
public interface e_2 extends Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
