package n0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Stand-in for Compose's LazyListIntervalContent: wraps the lazy list scope; a() is item(content). */
public final class h_2 {
    public final LazyListScope scope;

    public h_2(LazyListScope scope) {
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public static void a(h_2 list, I0.a_2 content) {
        list.scope.item(null, null, (Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, Unit>) (Object) content.lambda);
    }
}
