package k1;

/** Stand-in for Compose's Owner, the host a LayoutNode tree is attached to. */
public interface e0_2 {
}
