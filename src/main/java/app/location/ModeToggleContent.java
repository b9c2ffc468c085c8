/*
 * Holds the arguments of one mode-toggle call so that Compose can run it again. invoke ignores the
 * incoming flags and calls ModeToggleButton.show with the stored mode, callback, modifier and
 * flags.
 */
package app.location;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import controls.ModeToggleButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that redraws the mode toggle from captured arguments and the caller's change
 * flags.
 */
public final class ModeToggleContent implements Function2 {
    public final CaptureMode mode;
    public final Function1 onToggle;
    public final Modifier modifier;
    public final int changedFlags;

    public ModeToggleContent(
            CaptureMode mode,
            Function1 onToggle,
            Modifier modifier,
            int changedFlags
    ) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // The stored flags are reused with their lowest bit set, and updateChangedFlags adjusts
        // them before show runs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ModeToggleButton.show(mode, onToggle, modifier, composer, changed);

        return Unit.INSTANCE;
    }
}
