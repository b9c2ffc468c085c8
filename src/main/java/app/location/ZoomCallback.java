package app.location;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/** The zoom slider's value change: stores the slider position, rounded, as the zoom level. */
public final class ZoomCallback implements Function1 {
    public final int kind;
    public final MutableIntState zoomLevel;

    public ZoomCallback(int kind, MutableIntState zoomLevel) {
        this.kind = kind;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final Object invoke(Object value) {
        zoomLevel.setValue(MathKt.roundToInt((Float) value));
        return Unit.INSTANCE;
    }
}
