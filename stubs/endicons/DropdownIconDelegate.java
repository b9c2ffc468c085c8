package endicons;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** Stand-in for Material's DropdownMenuEndIconDelegate: the arrow icon follows the dropdown popup. */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    private final View endIcon;
    public boolean popupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, View endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void updateEndIcon(boolean checked) {
        endIcon.setActivated(checked);
    }
}
