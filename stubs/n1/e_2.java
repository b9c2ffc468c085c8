package n1;

import android.view.View;

/** Stand-in for core's ViewCompat.Api26Impl; a() is getAutofillId. */
public final class e_2 {
    private e_2() {
    }

    public static Object a(View view) {
        return view.getAutofillId();
    }
}
