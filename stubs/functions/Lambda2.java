package functions;

/** Stand-in name for Kotlin's Function2, the same type as y3.e_2. */
public interface Lambda2 extends y3.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
