package ui;

import semantics.Node;

/** Stand-in for Compose ui's SemanticsNodeWithAdjustedBounds. */
public final class NodeInfo {
    public final Node node;

    public NodeInfo(Node node) {
        this.node = node;
    }
}
