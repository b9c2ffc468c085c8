package M0;

/** Stand-in for Compose's Modifier.Node: M node, T coordinator, Y isAttached, O kindSet, R child. */
public abstract class k_2 implements k1.i {
    public k_2 M = this;
    public k1.Y_2 T;
    public boolean Y;
    public int O = 1 | (this instanceof k1.t_2 ? 2 : 0);
    public k_2 R;
}
