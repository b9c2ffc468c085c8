package nodes;

import runtime.MutableVector;

/** Stand-in for Compose's LayoutNode (internal there). */
public class LayoutNode {
    public LayoutNode lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public Owner owner;
    public final NodeChain nodes = new NodeChain(this);
    public LayoutNode parent;
    private final MutableVector children = new MutableVector();

    public MutableVector getChildren() {
        return children;
    }

    /** Compose's LayoutNodeLayoutDelegate. */
    public static final class LayoutDelegate {
        public boolean detachedFromParentLookaheadPass;
    }

    /** Compose's NodeChain: head is the head node; a new chain holds only the tail, on the inner coordinator. */
    public static final class NodeChain {
        public ModifierNode head;

        NodeChain(LayoutNode layoutNode) {
            ModifierNode tail = new ModifierNode() {
            };
            tail.coordinator = new NodeCoordinator(layoutNode, tail);
            head = tail;
        }
    }
}
