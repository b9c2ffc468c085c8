package m0;

import A0.q_2;
import androidx.compose.foundation.layout.RowKt;

/** Stand-in for Compose's RowKt: a() is rowMeasurePolicy(). */
public final class z_2 {
    private z_2() {
    }

    public static A_2 a(b_2 arrangement, M0.c_2 alignment, q_2 composer, int changed) {
        return new A_2(RowKt.rowMeasurePolicy(arrangement.getArrangement(), alignment.alignment, composer.composer, changed));
    }
}
