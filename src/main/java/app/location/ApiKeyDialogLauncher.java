/*
 * Shows an AlertDialog for editing one stored API key each time it is invoked as a Function0,
 * after first hiding whatever visibleState controls. index picks the branch: 0 edits one stored
 * key and every other index edits a second one. Both branches build the same EditText inside a
 * padded LinearLayout. They differ only in the stored key's name, the texts, and the index given
 * to ApiKeySaveListener and ApiKeyCancelListener, which also receive the context and, for saving,
 * the EditText.
 */
package app.location;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the dialog for entering the Mapbox (index 0) or Geoapify (other index) API key. */
public final class ApiKeyDialogLauncher implements Function0 {
    public final int index;
    public final Context context;
    public final MutableState visibleState;

    public ApiKeyDialogLauncher(Context context, MutableState visibleState, int index) {
        this.index = index;
        this.context = context;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Only 0 has its own case, so an index of 5 runs the default branch exactly as 1 does.
        switch (this.index) {
            case 0: {
                // visibleState goes false before the dialog is built, and this method never sets
                // it back, so restoring it is left to other code.
                this.visibleState.setValue(Boolean.FALSE);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                EditText editText = new EditText(context);
                String storedKey = ApiKeyStore.getKey(context, "mapbox_key");
                // A null from ApiKeyStore.getKey becomes an empty string, so the field opens blank
                // with only the hint visible.
                if (storedKey == null) {
                    storedKey = "";
                }
                editText.setText(storedKey);
                editText.setHint("Enter Mapbox API key");
                // The padding values are raw pixels, not dp.
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setPadding(50, 30, 50, 10);
                linearLayout.addView(editText);
                builder.setView(linearLayout);
                builder.setTitle("Mapbox API Key");
                builder.setMessage("Enter your Mapbox API key (get one from mapbox.com)");
                // The save listener gets this same EditText object, so it can read what the user
                // has typed by the time Save is pressed, not just the text loaded above.
                builder.setPositiveButton("Save", new ApiKeySaveListener(editText, context, 0));
                builder.setNegativeButton("Cancel", new ApiKeyCancelListener(0));
                builder.show();
                return Unit.INSTANCE;
            }
            default: {
                this.visibleState.setValue(Boolean.FALSE);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                EditText editText = new EditText(context);
                String storedKey = ApiKeyStore.getKey(context, "geoapify_key");
                if (storedKey == null) {
                    storedKey = "";
                }
                editText.setText(storedKey);
                editText.setHint("Enter Geoapify API key");
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setPadding(50, 30, 50, 10);
                linearLayout.addView(editText);
                builder.setView(linearLayout);
                builder.setTitle("Geoapify API Key");
                builder.setMessage("Enter your Geoapify API key (get one from geoapify.com)");
                // The listeners get the literal 1 rather than this.index, so every non-zero index
                // reaches them as 1.
                builder.setPositiveButton("Save", new ApiKeySaveListener(editText, context, 1));
                builder.setNegativeButton("Cancel", new ApiKeyCancelListener(1));
                builder.show();
                return Unit.INSTANCE;
            }
        }
    }
}
