package M0;

import androidx.compose.ui.Alignment;

/** Stand-in for Compose's Alignment.Companion: V is Top, W is CenterVertically. */
public final class a_2 {
    public static final c_2 V = new c_2(Alignment.Companion.getTop());
    public static final c_2 W = new c_2(Alignment.Companion.getCenterVertically());

    private a_2() {
    }
}
