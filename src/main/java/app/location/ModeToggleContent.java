package app.location;

import runtime.ChangedFlags;
import runtime.CompositionHost;

import controls.ModeToggleButton;
import core.UnitValue;
import functions.Lambda1;
import functions.Lambda2;
import ui.UiModifier;

/**
 * Composable body that redraws the mode toggle from captured arguments; the int constructor
 * argument is not stored.
 */
public final class ModeToggleContent implements Lambda2 {
    public final CaptureMode mode;
    public final Lambda1 onToggle;
    public final UiModifier modifier;

    public ModeToggleContent(
            CaptureMode mode,
            Lambda1 onToggle,
            UiModifier modifier,
            int i
    ) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CompositionHost host = (CompositionHost) composer;
        ((Integer) changedArg).getClass();

        // The flags passed down are fixed and not derived from changedArg, so recomposition treats
        // the inputs the same way every time.
        int changed = ChangedFlags.update(1 | 48);
        ModeToggleButton.show(mode, onToggle, modifier, host.composer, changed);

        return UnitValue.INSTANCE;
    }
}
