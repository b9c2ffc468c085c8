package nodes;

/** Stand-in for Compose's Owner (internal there), the host a LayoutNode tree is attached to. */
public interface Owner {
}
