package runtime;

import A0.i0_2;
import androidx.compose.runtime.MutableIntState;

/** Stand-in for Compose's MutableIntState, also named A0.i0_2: wraps a real snapshot int state. */
public final class MapZoomLevel implements i0_2 {
    public final MutableIntState state;

    public MapZoomLevel(MutableIntState state) {
        this.state = state;
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public int g() {
        return getIntValue();
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }
}
