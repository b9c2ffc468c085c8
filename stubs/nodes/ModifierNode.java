package nodes;

/** Stand-in for Compose's Modifier.Node, whose coordinator, kindSet and child are internal there. */
public abstract class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public NodeCoordinator coordinator;
    public boolean isAttached;
    public int kindSet = 1 | (this instanceof LayoutModifierNode ? 2 : 0);
    public ModifierNode child;
}
