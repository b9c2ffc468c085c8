package k1;

import M0.k_2;

/** Stand-in for Compose's NodeCoordinator: W layoutNode, X wrapped, C0() tail. */
public class Y_2 {
    public final A_2 W;
    public Y_2 X;
    private final k_2 tail;

    public Y_2(A_2 layoutNode, k_2 tail) {
        this.W = layoutNode;
        this.tail = tail;
    }

    public k_2 C0() {
        return tail;
    }
}
