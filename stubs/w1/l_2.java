package w1;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in name for Compose's FontWeight; weight is the served value. */
public final class l_2 {
    public static final l_2 O = new l_2(FontWeight.Companion.getNormal());
    public static final l_2 Q = new l_2(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public l_2(FontWeight weight) {
        this.weight = weight;
    }
}
