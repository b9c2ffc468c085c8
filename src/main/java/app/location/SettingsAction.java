/*
 * Click action with two behaviours chosen by kind. Kind 0 works out the opposite CaptureMode and
 * passes it to the stored toggle callback. Any other kind reads the current zoom level from a
 * MutableIntState and saves it as map_zoom in the private geotag_prefs SharedPreferences.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class SettingsAction implements Function0 {
    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * The parameter names fit kind 0 only; for other kinds currentMode holds a Context and
     * onToggle a MutableIntState.
     */
    public SettingsAction(
            int kind,
            Object currentMode,
            Object onToggle
    ) {
        this.kind = kind;
        this.state = currentMode;
        this.target = onToggle;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                CaptureMode mode = CaptureMode.PHOTO;
                CaptureMode currentMode = (CaptureMode) state;
                // PHOTO maps to VIDEO. VIDEO, and also null, map to PHOTO.
                CaptureMode nextMode = (currentMode == mode) ? CaptureMode.VIDEO : mode;
                Function1 onToggle = (Function1) target;
                onToggle.invoke(nextMode);
                break;
            }
            default:
                MutableIntState zoom = (MutableIntState) target;
                // The zoom is read when the action runs, not when it was created, so the latest
                // value is the one saved.
                int zoomLevel = zoom.getIntValue();
                Context context = (Context) state;
                // A null Context throws NullPointerException here, before any preferences are
                // opened.
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences prefs = context.getSharedPreferences(
                        "geotag_prefs",
                        Context.MODE_PRIVATE
                );
                Intrinsics.checkNotNull(prefs);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("map_zoom", zoomLevel);
                // apply queues the write and returns at once, so invoke can finish before the
                // value reaches disk.
                editor.apply();
                break;
        }
        return Unit.INSTANCE;
    }
}
