/*
 * When invoked as a Function0, writes the position string chosen by index into positionState, then
 * reads all five states and passes them to CameraUtils.savePreferences. Each click therefore saves
 * the whole set of overlay settings, not just the position.
 */
package app.location;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import camera.overlay.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stores the chosen address position ("top", "bottom" or "above_map") and saves all overlay preferences. */
public final class OverlayPositionSetter implements Function0 {
    public final int index;
    public final Context context;
    public final MutableState positionState;
    public final MutableState statusBarState;
    public final MutableState mapState;
    public final MutableState coordinatesState;
    public final MutableState addressState;

    public OverlayPositionSetter(Context context, MutableState positionState, MutableState statusBarState, MutableState mapState, MutableState coordinatesState, MutableState addressState, int index) {
        this.index = index;
        this.context = context;
        this.positionState = positionState;
        this.statusBarState = statusBarState;
        this.mapState = mapState;
        this.coordinatesState = coordinatesState;
        this.addressState = addressState;
    }

    @Override
    public final Object invoke() {
        // The two Boolean states are held as read-only State views, and every branch reads them
        // the same way.
        State showMap = this.mapState;
        State showStatusBar = this.statusBarState;
        switch (this.index) {
            case 0: {
                // positionState is written before it is read back, so the saved position is the
                // new one: with "bottom" stored, index 0 sets "top" and savePreferences receives
                // "top".
                this.positionState.setValue("top");
                // The casts unbox, so a null status-bar or map value throws NullPointerException
                // after positionState has already changed and before anything is saved.
                boolean statusBarShown = (Boolean) showStatusBar.getValue();
                boolean mapShown = (Boolean) showMap.getValue();
                boolean coordinatesShown = CameraUtils.getBooleanState(this.coordinatesState);
                boolean addressShown = CameraUtils.getBooleanState(this.addressState);
                String position = (String) this.positionState.getValue();
                // The Context is used only for this save call.
                CameraUtils.savePreferences(this.context, statusBarShown, mapShown, coordinatesShown, addressShown, position);
                return Unit.INSTANCE;
            }
            case 1: {
                this.positionState.setValue("bottom");
                boolean statusBarShown = (Boolean) showStatusBar.getValue();
                boolean mapShown = (Boolean) showMap.getValue();
                boolean coordinatesShown = CameraUtils.getBooleanState(this.coordinatesState);
                boolean addressShown = CameraUtils.getBooleanState(this.addressState);
                String position = (String) this.positionState.getValue();
                CameraUtils.savePreferences(this.context, statusBarShown, mapShown, coordinatesShown, addressShown, position);
                return Unit.INSTANCE;
            }
            // Every index other than 0 and 1 lands here, so 2 and, for example, 9 both store
            // "above_map".
            default: {
                this.positionState.setValue("above_map");
                boolean statusBarShown = (Boolean) showStatusBar.getValue();
                boolean mapShown = (Boolean) showMap.getValue();
                boolean coordinatesShown = CameraUtils.getBooleanState(this.coordinatesState);
                boolean addressShown = CameraUtils.getBooleanState(this.addressState);
                String position = (String) this.positionState.getValue();
                CameraUtils.savePreferences(this.context, statusBarShown, mapShown, coordinatesShown, addressShown, position);
                return Unit.INSTANCE;
            }
        }
    }
}
