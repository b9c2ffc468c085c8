package app.location;

import A0.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The zoom slider's value change: stores the slider position, rounded, as the zoom level. */
public final class ZoomCallback implements Function1 {
    public final int kind;
    public final i0_2 zoomLevel;

    public ZoomCallback(int kind, i0_2 zoomLevel) {
        this.kind = kind;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final Object invoke(Object value) {
        zoomLevel.setValue(B3.a_2.M((Float) value));
        return Unit.INSTANCE;
    }
}
