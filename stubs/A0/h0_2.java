package A0;

import androidx.compose.runtime.MutableFloatState;

/** Stand-in for Compose's MutableFloatState: wraps a real one; h() is setFloatValue(). */
public final class h0_2 {
    public final MutableFloatState state;

    public h0_2(MutableFloatState state) {
        this.state = state;
    }

    public void h(float value) {
        state.setFloatValue(value);
    }
}
