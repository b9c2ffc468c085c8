package nodes;

/** Stand-in for Compose's NodeKind helpers (internal there): includeSelfInTraversal tests the LayoutAware bit, 128. */
public final class NodeKind {
    private NodeKind() {
    }

    public static boolean includeSelfInTraversal(int kind) {
        return (kind & 128) != 0;
    }
}
