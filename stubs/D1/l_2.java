package D1;

/** Stand-in for Compose's TextUnit accessors on its packed Long (type in bits 32-39, float value below). */
public final class l_2 {
    private l_2() {
    }

    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
