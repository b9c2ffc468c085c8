package C;

import android.content.Context;
import android.util.TypedValue;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an R8-merged helper class: e() is Compose's LazyColumn, R() resolves a theme attribute
 * (Material's MaterialAttributes.resolve), s() is ContextCompat.checkSelfPermission.
 */
public final class q_2 {
    /** Every caller leaves state, contentPadding, reverseLayout, arrangement, alignment, fling and scrolling at their defaults. */
    private static final int LAZY_COLUMN_DEFAULTS = 254;

    private q_2() {
    }

    public static void e(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, A0.q_2 composer, int changed) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, scope -> {
                    content.invoke(new n0.h_2(scope));
                    return Unit.INSTANCE;
                }, composer.composer, changed, LAZY_COLUMN_DEFAULTS);
    }

    public static TypedValue R(Context context, int attribute) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }

    public static int s(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
