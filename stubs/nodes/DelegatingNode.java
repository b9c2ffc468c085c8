package nodes;

/** Stand-in for Compose's DelegatingNode: delegate heads its delegates, linked through their child. */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
