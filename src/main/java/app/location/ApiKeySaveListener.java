/*
 * When Save is pressed, writes the text typed into a key dialog to the shared "geotag_prefs"
 * preferences, choosing the entry by index.
 */
package app.location;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/** The key dialog's Save button: index 0 stores the trimmed text as "mapbox_key", any other index as "geoapify_key". */
public final class ApiKeySaveListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final Context context;
    public final int index;

    public ApiKeySaveListener(EditText editText, Context context, int index) {
        this.editText = editText;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String key;
        switch (this.index) {
            case 0:
                key = "mapbox_key";
                break;
            default:
                key = "geoapify_key";
        }
        // Trimming means whitespace-only input is saved as an empty string, which MainActivity's
        // isNullOrEmpty check counts as no key.
        String value = this.editText.getText().toString().trim();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // and nothing reports a failed write.
        this.context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
