package runtime;

import A0.e0_2;
import androidx.compose.runtime.MutableState;

/** Stand-in for Compose's MutableState, also named A0.e0_2: wraps a real snapshot state. */
public final class ObservableState<T> implements e0_2<T> {
    public final MutableState<T> state;

    public ObservableState(MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }
}
