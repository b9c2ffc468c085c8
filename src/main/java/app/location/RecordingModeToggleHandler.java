/*
 * Takes the new Boolean when invoked. True hides whatever visibleState controls and opens a
 * warning dialog whose positive button runs RecordingWarningConfirmListener through
 * ApiKeyWarningListener. False clears inAppRecordingState and writes false to the
 * "use_in_app_recording" preference right away.
 */
package app.location;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Switching in-app recording on asks for confirmation first; switching it off saves the choice at once. */
public final class RecordingModeToggleHandler implements Function1 {
    public final Context context;
    public final MutableState visibleState;
    public final MutableState inAppRecordingState;

    public RecordingModeToggleHandler(Context context, MutableState visibleState, MutableState inAppRecordingState) {
        this.context = context;
        this.visibleState = visibleState;
        this.inAppRecordingState = inAppRecordingState;
    }

    @Override
    public final Object invoke(Object enabledArg) {
        boolean enabled = (Boolean) enabledArg;
        MutableState recordingState = this.inAppRecordingState;
        // The true branch leaves inAppRecordingState unchanged; only the confirm listener receives
        // it, and Cancel has a null listener, so cancelling just closes the dialog.
        if (enabled) {
            this.visibleState.setValue(Boolean.FALSE);
            RecordingWarningConfirmListener recordingWarningConfirmListener = new RecordingWarningConfirmListener(context, recordingState, this.visibleState);
            new AlertDialog.Builder(context).setTitle("Performance Warning").setMessage("In-app video recording with overlay may affect performance on some devices, especially during longer recordings. The system screen recorder is recommended for better performance.\n\nDo you want to continue?").setPositiveButton("Enable Anyway", new ApiKeyWarningListener(1, recordingWarningConfirmListener)).setNegativeButton("Cancel", null).show();
        } else {
            // The state is set before the preference is written, and turning recording off shows
            // no dialog.
            recordingState.setValue(Boolean.FALSE);
            // apply() writes in the background, so the value may not be on disk yet when this
            // method returns.
            SharedPreferences sharedPreferences = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("use_in_app_recording", false);
            editor.apply();
        }
        return Unit.INSTANCE;
    }
}
