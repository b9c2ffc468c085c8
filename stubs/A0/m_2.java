package A0;

/** Stand-in for Compose's Composer.Companion: a is Composer.Empty, the same marker as runtime.Slots.EMPTY. */
public final class m_2 {
    public static final Z_2 a = new Z_2();

    private m_2() {
    }
}
