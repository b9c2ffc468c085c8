package core;

/** Stand-in name for kotlin.Unit: the one value a function returns when it has nothing to return. */
public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    protected UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
