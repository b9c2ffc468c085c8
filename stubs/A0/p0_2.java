package A0;

import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in for Compose's PersistentCompositionLocalMap: holds the composer's current locals (the real type is sealed). */
public final class p0_2 {
    public final CompositionLocalMap map;

    public p0_2(CompositionLocalMap map) {
        this.map = map;
    }
}
