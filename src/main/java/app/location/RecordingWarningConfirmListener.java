package app.location;

import A0.e0_2;

import android.content.Context;

/**
 * The "Enable Anyway" action of the in-app recording warning: turns in-app recording on and saves
 * the choice.
 */
public final class RecordingWarningConfirmListener {
    public final Context context;
    public final e0_2 recordingState;
    public final e0_2 visibleState;

    public RecordingWarningConfirmListener(Context context, e0_2 recordingState, e0_2 visibleState) {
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
