package semantics;

import java.util.ArrayList;

/** Stand-in for Compose ui's SemanticsNode: id, configuration and children. */
public final class Node {
    public final int id;
    public final PropertyConfig config = new PropertyConfig();
    public final ArrayList<Node> children = new ArrayList<>();

    public Node(int id) {
        this.id = id;
    }
}
