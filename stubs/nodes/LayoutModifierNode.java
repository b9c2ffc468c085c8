package nodes;

/** Stand-in for Compose's LayoutModifierNode: a node of the layout kind (bit 2). */
public interface LayoutModifierNode extends DelegatableNode {
}
