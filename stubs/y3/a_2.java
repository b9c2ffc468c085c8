package y3;

import kotlin.jvm.functions.Function0;

/** Stand-in name for Kotlin's Function0; a() is its invoke(). */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
