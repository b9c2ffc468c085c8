/*
 * Handles a dialog button click in one of two ways, chosen by kind. Kind 0 treats target as the
 * MainActivity, shows a long toast and carries on without an API key. Any other kind treats target
 * as a RecordingWarningConfirmListener and calls its onConfirm.
 */
package app.location;

import android.content.DialogInterface;
import android.widget.Toast;
import com.app.geotagvideocamera.MainActivity;

public final class ApiKeyWarningListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ApiKeyWarningListener(
            int kind,
            Object target
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which
    ) {
        // Each branch casts target, so a target that doesn't match the kind throws
        // ClassCastException. The dialog and which arguments are never read.
        switch(this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                String message = "No API key provided. Maps will be limited.";
                Toast.makeText(mainActivity, message, Toast.LENGTH_LONG).show();
                mainActivity.proceedWithoutApiKey();
                break;
            }
            default:
                ((RecordingWarningConfirmListener) this.target).onConfirm();
        }
    }
}
