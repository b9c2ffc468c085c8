package app.location;

import android.content.Context;
import androidx.compose.runtime.MutableState;

/**
 * The "Enable Anyway" action of the in-app recording warning: turns in-app recording on and saves
 * the choice.
 */
public final class RecordingWarningConfirmListener {
    public final Context context;
    public final MutableState recordingState;
    public final MutableState visibleState;

    public RecordingWarningConfirmListener(Context context, MutableState recordingState, MutableState visibleState) {
        this.context = context;
        this.recordingState = recordingState;
        this.visibleState = visibleState;
    }

    public final void onConfirm() {
        recordingState.setValue(Boolean.TRUE);
        context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("use_in_app_recording", true)
                .apply();
    }
}
