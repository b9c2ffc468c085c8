/*
 * Exercises CameraUtils helpers that walk a small node tree: a root LayoutNode with two children,
 * plus the modifier nodes, coordinators and delegates attached to them. The fields build a fresh
 * tree for each test instance. Each test then changes flags and links one at a time and asserts
 * after every change, so the order of statements within a test matters.
 */
package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import org.junit.Test;

import androidx.compose.foundation.lazy.layout.IntervalList;

import nodes.DelegatingNode;
import nodes.LayoutModifierNode;
import nodes.LayoutNode;
import nodes.ModifierNode;
import nodes.NodeCoordinator;
import nodes.Owner;
import runtime.MutableVector;

public class NodeLookupsTest {
    private static class Plain extends ModifierNode {
    }

    private static class Layout extends ModifierNode implements LayoutModifierNode {
    }

    private static class Delegating extends DelegatingNode {
    }

    private final LayoutNode root = new LayoutNode();
    /**
     * Field initializers run top to bottom, so first is added to root's children before second.
     */
    private final LayoutNode first = child();
    private final LayoutNode second = child();
    private final ModifierNode tail = root.nodes.head;

    private LayoutNode child() {
        LayoutNode node = new LayoutNode();
        node.parent = root;
        root.getChildren().add(node);
        return node;
    }

    @Test
    public void coordinatorsOwnerAndLookaheadFollowTheTree() {
        assertSame(root, Companion.getLayoutNode(tail));
        // Coordinates are refused while the node is detached; setting isAttached below is what
        // lets the same call return the node's own coordinator.
        assertThrows(IllegalStateException.class, () -> Companion.requireLayoutCoordinates(tail));
        tail.isAttached = true;
        assertSame(tail.coordinator, Companion.requireLayoutCoordinates(tail));
        tail.coordinator.wrapped = new NodeCoordinator(root, new Plain());
        assertSame(tail.coordinator.wrapped, Companion.findCoordinator(tail, 128));
        Plain head = new Plain();
        head.coordinator = tail.coordinator;
        // Asked from a different node that shares tail's coordinator, the lookup returns that
        // coordinator itself rather than the wrapped one found from tail.
        assertSame(tail.coordinator, Companion.findCoordinator(head, 128));
        Owner owner = new Owner() { };
        root.owner = owner;
        assertSame(owner, Companion.getOwner(tail));
        // Only root has an owner set, and asking from first's head throws instead of reaching
        // root's owner through the parent.
        assertThrows(IllegalStateException.class, () -> Companion.getOwner(first.nodes.head));
        assertFalse(Companion.hasValidLookahead(first));
        root.lookaheadRoot = root;
        first.lookaheadRoot = root;
        assertTrue(Companion.hasValidLookahead(root));
        // Pointing first at a lookahead root is not enough on its own; it only counts once its
        // layout delegate is marked as detached from the parent's lookahead pass.
        assertFalse(Companion.hasValidLookahead(first));
        first.layoutDelegate.detachedFromParentLookaheadPass = true;
        assertTrue(Companion.hasValidLookahead(first));
    }

    @Test
    public void childHeadsPopInOrderAndIntervalsSearchDown() {
        MutableVector stack = new MutableVector(1);
        // Pushes the heads of the children of tail's layout node, root, so that popping them
        // returns first's head and then second's.
        Companion.addChildNodes(stack, tail);
        assertSame(first.nodes.head, Companion.popLast(stack));
        assertSame(second.nodes.head, Companion.popLast(stack));
        // Popping an empty vector returns null rather than throwing, and searching an empty one
        // gives index 0.
        assertNull(Companion.popLast(stack));
        assertEquals(0, Companion.binarySearchIndex(7, stack));
        // Four intervals of size 10 start at 0, 10, 20 and 30. The value 15 falls in the second
        // interval, index 1. A start value such as 20 belongs to the interval it opens, and 99,
        // past every end, maps to the last index, 3.
        for (int start : new int[] {0, 10, 20, 30}) {
            stack.add(new IntervalList.Interval<>(start, 10, null));
        }
        assertEquals(1, Companion.binarySearchIndex(15, stack));
        assertEquals(2, Companion.binarySearchIndex(20, stack));
        assertEquals(3, Companion.binarySearchIndex(99, stack));
    }

    @Test
    public void layoutModifierIsFoundThroughDelegates() {
        Layout layout = new Layout();
        assertSame(layout, Companion.findLayoutModifier(layout));
        Delegating outer = new Delegating();
        Delegating inner = new Delegating();
        outer.delegate = new Plain();
        outer.delegate.child = inner;
        inner.delegate = layout;
        // The delegate chain runs from outer to its Plain delegate, then through that delegate's
        // child inner to layout. Nothing is found until both delegating nodes carry the kind bit
        // set below.
        assertNull(Companion.findLayoutModifier(outer));
        outer.kindSet |= 2;
        inner.kindSet |= 2;
        assertSame(layout, Companion.findLayoutModifier(outer));
        assertNull(Companion.findLayoutModifier(new Plain()));
    }
}
