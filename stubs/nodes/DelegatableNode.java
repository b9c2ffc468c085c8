package nodes;

/** Stand-in for Compose's DelegatableNode: a Modifier.Node or a node it delegates to. */
public interface DelegatableNode {
}
