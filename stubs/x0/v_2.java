package x0;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stand-in for material3 LocalColorScheme: a reads the current colour scheme as an x0.t_2. */
public final class v_2 {
    public static final ProvidableCompositionLocal<t_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new t_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private v_2() {
    }
}
