package k1;

import M0.k_2;

/** Stand-in for Compose's DelegatingNode: a0 heads its delegates, linked through their R. */
public abstract class j_2 extends k_2 {
    public k_2 a0;
}
