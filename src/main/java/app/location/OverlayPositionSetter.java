package app.location;

import A0.S0_2;
import A0.e0_2;

import android.content.Context;

import com.app.geotagvideocamera.MainActivity;

import camera.overlay.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stores the chosen address position ("top", "bottom" or "above_map") and saves all overlay preferences. */
public final class OverlayPositionSetter implements Function0 {
    public final int index;
    public final Context context;
    public final e0_2 positionState;
    public final e0_2 statusBarState;
    public final e0_2 mapState;
    public final e0_2 coordinatesState;
    public final e0_2 addressState;

    public OverlayPositionSetter(Context context, e0_2 positionState, e0_2 statusBarState, e0_2 mapState, e0_2 coordinatesState, e0_2 addressState, int index) {
        this.index = index;
        this.context = context;
        this.positionState = positionState;
        this.statusBarState = statusBarState;
        this.mapState = mapState;
        this.coordinatesState = coordinatesState;
        this.addressState = addressState;
    }

    /**
     * Index 0 stores "top", 1 stores "bottom", and any other value stores "above_map". All five
     * preferences are then saved, even when the position did not change.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        S0_2 showMap = this.mapState;
        S0_2 showStatusBar = this.statusBarState;
        switch (this.index) {
            case 0: {
                // The position is set before positionState is read back below, so the saved
                // position is the one just chosen.
                this.positionState.setValue("top");
                int marker = MainActivity.stability;
                // Unboxing throws NullPointerException if statusBarState or mapState holds null.
                // Coordinates and address are read through CameraUtils instead.
                boolean statusBarShown = (Boolean) showStatusBar.getValue();
                boolean mapShown = (Boolean) showMap.getValue();
                boolean coordinatesShown = CameraUtils.getBooleanState(this.coordinatesState);
                boolean addressShown = CameraUtils.getFlag(this.addressState);
                String position = (String) this.positionState.getValue();
                CameraUtils.savePreferences(this.context, statusBarShown, mapShown, coordinatesShown, addressShown, position);
                return unit;
            }
            case 1: {
                this.positionState.setValue("bottom");
                int marker = MainActivity.stability;
                boolean statusBarShown = (Boolean) showStatusBar.getValue();
                boolean mapShown = (Boolean) showMap.getValue();
                boolean coordinatesShown = CameraUtils.getBooleanState(this.coordinatesState);
                boolean addressShown = CameraUtils.getFlag(this.addressState);
                String position = (String) this.positionState.getValue();
                CameraUtils.savePreferences(this.context, statusBarShown, mapShown, coordinatesShown, addressShown, position);
                return unit;
            }
            default: {
                this.positionState.setValue("above_map");
                int marker = MainActivity.stability;
                boolean statusBarShown = (Boolean) showStatusBar.getValue();
                boolean mapShown = (Boolean) showMap.getValue();
                boolean coordinatesShown = CameraUtils.getBooleanState(this.coordinatesState);
                boolean addressShown = CameraUtils.getFlag(this.addressState);
                String position = (String) this.positionState.getValue();
                CameraUtils.savePreferences(this.context, statusBarShown, mapShown, coordinatesShown, addressShown, position);
                return unit;
            }
        }
    }
}
