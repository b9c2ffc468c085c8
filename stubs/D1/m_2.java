package D1;

/** Stand-in for Compose's TextUnitType: a compares two packed types. */
public final class m_2 {
    private m_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
