package functions;

/** Stand-in name for Kotlin's Function1, the same type as y3.c_2. */
public interface Lambda1 extends y3.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object j(Object p1) {
        return invoke(p1);
    }
}
