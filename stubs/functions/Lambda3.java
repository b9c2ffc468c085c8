package functions;

/** Stand-in name for Kotlin's Function3, the same type as y3.f. */
public interface Lambda3 extends y3.f {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object h(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
