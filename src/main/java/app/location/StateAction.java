package app.location;

import runtime.ObservableState;

import core.UnitValue;
import functions.Lambda0;

/** Closes what the state shows, such as the settings dialog, by setting it to false. */
public final class StateAction implements Lambda0 {
    public final ObservableState state;
    public final int kind;

    public StateAction(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
