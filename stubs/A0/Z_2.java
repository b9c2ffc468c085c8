package A0;

import runtime.EmptySlot;

/** Stand-in for the type of Compose's Composer.Empty, the same marker type as runtime.EmptySlot. */
public final class Z_2 extends EmptySlot {
    Z_2() {
    }
}
