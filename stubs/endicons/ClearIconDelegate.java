package endicons;

import android.view.View;

/** Stand-in for Material's ClearTextEndIconDelegate: shows or hides the clear icon. */
public final class ClearIconDelegate {
    private final View endIcon;

    public ClearIconDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void updateEndIcon(boolean show) {
        endIcon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
