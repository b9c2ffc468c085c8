package text;

/** Stand-in for Compose's TextUnit accessors on its packed Long (type in bits 32-39, float value below). */
public final class PackedTextUnit {
    private static final long UNIT_MASK = 0xFFL << 32;

    private PackedTextUnit() {
    }

    public static long getRawType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static boolean isUnspecified(long textUnit) {
        return (textUnit & UNIT_MASK) == 0;
    }
}
