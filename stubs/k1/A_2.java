package k1;

import C0.d_2;
import M0.k_2;

/** Stand-in for Compose's LayoutNode: O lookaheadRoot, s() parent (held in parent), j0 layout delegate, U owner, v() children, i0 nodes. */
public class A_2 {
    public A_2 O;
    public final LayoutDelegate j0 = new LayoutDelegate();
    public e0_2 U;
    public final NodeChain i0 = new NodeChain(this);
    public A_2 parent;
    private final d_2 children = new d_2();

    public A_2 s() {
        return parent;
    }

    public d_2 v() {
        return children;
    }

    /** Compose's LayoutNodeLayoutDelegate: b is detachedFromParentLookaheadPass. */
    public static final class LayoutDelegate {
        public boolean b;
    }

    /** Compose's NodeChain: f is the head node; a new chain holds only the tail, on the inner coordinator. */
    public static final class NodeChain {
        public k_2 f;

        NodeChain(A_2 layoutNode) {
            k_2 tail = new k_2() {
            };
            tail.T = new Y_2(layoutNode, tail);
            f = tail;
        }
    }
}
