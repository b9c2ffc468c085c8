package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import runtime.CompositionHost;

import controls.ModeToggleButton;
import ui.UiModifier;

/**
 * Composable body that redraws the mode toggle from captured arguments and the caller's change
 * flags.
 */
public final class ModeToggleContent implements Function2 {
    public final CaptureMode mode;
    public final Function1 onToggle;
    public final UiModifier modifier;
    public final int changedFlags;

    public ModeToggleContent(
            CaptureMode mode,
            Function1 onToggle,
            UiModifier modifier,
            int i
    ) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CompositionHost host = (CompositionHost) composer;
        ((Integer) changedArg).getClass();

        int changed = ChangedFlags.update(changedFlags | 1);
        ModeToggleButton.show(mode, onToggle, modifier, host.composer, changed);

        return Unit.INSTANCE;
    }
}
