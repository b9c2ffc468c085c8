package k1;

/** Stand-in for Compose's NodeKind helpers: h is includeSelfInTraversal (the LayoutAware bit, 128). */
public final class Z_2 {
    private Z_2() {
    }

    public static boolean h(int kind) {
        return (kind & 128) != 0;
    }
}
