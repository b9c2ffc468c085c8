package app.location;

import android.content.DialogInterface;

/** The key dialog's Cancel button for either key (index 0 Mapbox, 1 Geoapify): closes the dialog, saving nothing. */
public final class ApiKeyCancelListener implements DialogInterface.OnClickListener {
    public final int index;

    public ApiKeyCancelListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
