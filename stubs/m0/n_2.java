package m0;

import A0.q_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose's ColumnKt: a() is columnMeasurePolicy() with its default arrangement and alignment. */
public final class n_2 {
    private n_2() {
    }

    public static p_2 a(q_2 composer) {
        return new p_2(ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer.composer, 0));
    }
}
