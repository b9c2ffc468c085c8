package k1;

import M0.k_2;

/** Stand-in for Compose's DelegatingNode: a0 heads its delegates, linked through their R. */
public abstract class j_2 extends k_2 {
    public k_2 a0;

    public <N extends k_2> N delegate(N delegateNode) {
        delegateNode.M = M;
        delegateNode.R = a0;
        a0 = delegateNode;
        O |= delegateNode.O;
        return delegateNode;
    }
}
