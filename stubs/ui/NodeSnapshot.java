package ui;

import androidx.collection.IntObjectMap;

import java.util.HashSet;

import semantics.Node;
import semantics.PropertyConfig;

/** Stand-in for Compose ui's SemanticsNodeCopy: a node's properties and the ids of its children still present. */
public final class NodeSnapshot {
    public final PropertyConfig config = new PropertyConfig();
    public final HashSet<Integer> children = new HashSet<>();

    public NodeSnapshot(Node node, IntObjectMap<?> currentNodes) {
        config.props.putAll(node.config.props);
        for (Node child : node.children) {
            if (currentNodes.get(child.id) != null) children.add(child.id);
        }
    }
}
