package dragging;

import android.view.View;
import android.widget.OverScroller;

/** Stand-in for customview's ViewDragHelper: keepSettling is continueSettling(true), moving the view along its scroller. */
public final class DragHelper {
    private final View view;
    private final OverScroller scroller;

    public DragHelper(View view, OverScroller scroller) {
        this.view = view;
        this.scroller = scroller;
    }

    public boolean keepSettling() {
        if (!scroller.computeScrollOffset()) return false;
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        return true;
    }
}
