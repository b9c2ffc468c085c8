package app.location;

import runtime.ChangedFlags;
import runtime.CompositionHost;

import controls.ModeToggleButton;
import core.UnitValue;
import functions.Lambda1;
import functions.Lambda2;
import ui.UiModifier;

/**
 * Composable body that redraws the mode toggle from captured arguments and the caller's change
 * flags.
 */
public final class ModeToggleContent implements Lambda2 {
    public final CaptureMode mode;
    public final Lambda1 onToggle;
    public final UiModifier modifier;
    public final int changedFlags;

    public ModeToggleContent(
            CaptureMode mode,
            Lambda1 onToggle,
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

        return UnitValue.INSTANCE;
    }
}
