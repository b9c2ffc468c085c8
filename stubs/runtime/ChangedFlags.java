package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for Compose's RecomposeScopeImplKt: update() is updateChangedFlags(). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
