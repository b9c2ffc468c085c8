package E0;

import android.view.autofill.AutofillId;

import androidx.core.view.autofill.AutofillIdCompat;

/** Stand-in name for core's AutofillIdCompat; a is the real one wrapping the platform id. */
public final class e_2 {
    public final AutofillIdCompat a;

    public e_2(Object autofillId) {
        a = AutofillIdCompat.toAutofillIdCompat((AutofillId) autofillId);
    }
}
