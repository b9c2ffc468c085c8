package nodes;

/** Stand-in for Compose's NodeCoordinator (internal there). */
public class NodeCoordinator {
    public final LayoutNode layoutNode;
    public NodeCoordinator wrapped;
    private final ModifierNode tail;

    public NodeCoordinator(LayoutNode layoutNode, ModifierNode tail) {
        this.layoutNode = layoutNode;
        this.tail = tail;
    }

    public ModifierNode getTail() {
        return tail;
    }
}
