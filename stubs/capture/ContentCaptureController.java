package capture;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;

import java.util.ArrayList;
import java.util.HashSet;

import semantics.Node;
import ui.ComposeHostView;
import ui.NodeInfo;
import ui.NodeSnapshot;

/** Stand-in for Compose ui's AndroidContentCaptureManager: diffs its view's semantics tree into buffered content-capture events. */
public final class ContentCaptureController {
    public final ComposeHostView view;
    public final MutableIntObjectMap<Object> previousNodes = IntObjectMapKt.mutableIntObjectMapOf();
    /**
     * Kept as plain strings; Compose ui's manager buffers these events and sends them to a
     * ContentCaptureSession.
     */
    public final ArrayList<String> events = new ArrayList<>();
    public NodeSnapshot previousRoot;
    public boolean checkPending;
    public boolean enabled;

    public ContentCaptureController(ComposeHostView view) {
        this.view = view;
        previousRoot = new NodeSnapshot(view.getSemanticsOwner().rootNode(), IntObjectMapKt.mutableIntObjectMapOf());
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Walks the whole tree on every call; Compose ui's manager reuses a cached map until
     * invalidated.
     */
    public IntObjectMap<Object> currentNodes() {
        MutableIntObjectMap<Object> nodes = IntObjectMapKt.mutableIntObjectMapOf();
        collect(view.getSemanticsOwner().rootNode(), nodes);
        return nodes;
    }

    private static void collect(Node node, MutableIntObjectMap<Object> nodes) {
        nodes.set(node.id, new NodeInfo(node));
        for (Node child : node.children) collect(child, nodes);
    }

    public void dispatchAppearEvents(Node node, NodeSnapshot old) {
        for (Node child : node.children) {
            NodeSnapshot previous = (NodeSnapshot) previousNodes.get(child.id);
            if (!old.children.contains(child.id)) events.add("appeared " + child.id);
            else if (previous != null) dispatchAppearEvents(child, previous);
        }
    }

    public void dispatchDisappearEvents(Node node, NodeSnapshot old) {
        HashSet<Integer> present = new HashSet<>();
        for (Node child : node.children) present.add(child.id);
        for (int id : old.children) {
            if (!present.contains(id)) events.add("disappeared " + id);
        }
        for (Node child : node.children) {
            NodeSnapshot previous = (NodeSnapshot) previousNodes.get(child.id);
            if (previous != null) dispatchDisappearEvents(child, previous);
        }
    }

    public void notifyTextChanged(String text, int id) {
        events.add("text " + id + " " + text);
    }
}
