package compat;

import android.view.View;
import android.view.autofill.AutofillId;

/** Stand-in for core's ViewCompat.Api26Impl (package-private there). */
public final class ViewCompatApi26 {
    private ViewCompatApi26() {
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
