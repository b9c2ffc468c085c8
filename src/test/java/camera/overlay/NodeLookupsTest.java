package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import org.junit.Test;

import C0.d_2;
import M0.k_2;
import k1.A_2;
import k1.Y_2;
import k1.e0_2;
import k1.j_2;
import k1.t_2;

public class NodeLookupsTest {
    private static class Plain extends k_2 {
    }

    private static class Layout extends k_2 implements t_2 {
    }

    private static class Delegating extends j_2 {
    }

    private final A_2 root = new A_2();
    private final A_2 first = child();
    private final A_2 second = child();
    private final k_2 tail = root.i0.f;

    private A_2 child() {
        A_2 node = new A_2();
        node.parent = root;
        root.v().b(node);
        return node;
    }

    @Test
    public void coordinatorsOwnerAndLookaheadFollowTheTree() {
        assertSame(root, Companion.getNodeCoordinator(tail));
        assertThrows(IllegalStateException.class, () -> Companion.requireLayoutCoordinates(tail));
        tail.Y = true;
        assertSame(tail.T, Companion.requireLayoutCoordinates(tail));
        tail.T.X = new Y_2(root, new Plain());
        assertSame(tail.T.X, Companion.findCoordinator(tail, 128));
        Plain head = new Plain();
        head.T = tail.T;
        assertSame(tail.T, Companion.findCoordinator(head, 128));
        e0_2 owner = new e0_2() { };
        root.U = owner;
        assertSame(owner, Companion.getOwner(tail));
        assertThrows(IllegalStateException.class, () -> Companion.getOwner(first.i0.f));
        assertFalse(Companion.hasValidLookahead(first));
        root.O = root;
        first.O = root;
        assertTrue(Companion.hasValidLookahead(root));
        assertFalse(Companion.hasValidLookahead(first));
        first.j0.b = true;
        assertTrue(Companion.hasValidLookahead(first));
    }

    @Test
    public void childHeadsPopInOrderAndIntervalsSearchDown() {
        d_2 stack = new d_2(1);
        Companion.addChildNodes(stack, tail);
        assertSame(first.i0.f, Companion.popLast(stack));
        assertSame(second.i0.f, Companion.popLast(stack));
        assertNull(Companion.popLast(stack));
        assertEquals(0, Companion.binarySearchIndex(7, stack));
        for (int start : new int[] {0, 10, 20, 30}) {
            stack.b(new o0.h_2(start));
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
        outer.a0 = new Plain();
        outer.a0.R = inner;
        inner.a0 = layout;
        assertNull(Companion.findLayoutModifier(outer));
        outer.O |= 2;
        inner.O |= 2;
        assertSame(layout, Companion.findLayoutModifier(outer));
        assertNull(Companion.findLayoutModifier(new Plain()));
    }
}
