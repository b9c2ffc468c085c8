package functions;

/** Stand-in name for Kotlin's Function0, the same type as y3.a_2. */
public interface Lambda0 extends y3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
