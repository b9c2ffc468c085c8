package runtime;

/** Stand-in for Compose's Composer.Companion: EMPTY is Composer.Empty, the same marker as A0.m_2.a. */
public final class Slots {
    public static final EmptySlot EMPTY = A0.m_2.a;

    private Slots() {
    }
}
