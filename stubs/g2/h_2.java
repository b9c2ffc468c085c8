package g2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/** Stand-in for core's TextViewCompat.OreoCallback: an ActionMode.Callback that forwards to the wrapped one (a). */
public final class h_2 implements ActionMode.Callback {
    public final ActionMode.Callback a;
    public final TextView b;

    public h_2(ActionMode.Callback a, TextView b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return a.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return a.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return a.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        a.onDestroyActionMode(mode);
    }
}
