package k1;

/** Stand-in for Compose's DelegatableNode: a Modifier.Node or a node it delegates to. */
public interface i {
}
