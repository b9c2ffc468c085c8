package m3;

import core.UnitValue;

/** Stand-in name for kotlin.Unit, the same type as core.UnitValue. */
public final class m_2 extends UnitValue {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
