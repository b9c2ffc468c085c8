package k1;

/** Stand-in for Compose's LayoutModifierNode: a node of the layout kind (bit 2). */
public interface t_2 extends i {
}
