package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.tasks.SecondaryDispatchTask;

/** Stand-in for Material's SideSheetBehavior.StateSettlingTracker: posts one settle step per frame. */
public final class SettleTracker {
    public final SideSheetBehavior behavior;
    private final View view;
    public int targetState;
    public boolean posted;

    public SettleTracker(SideSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /**
     * There is no check for a missing view here; Material's tracker returns early when its weak
     * reference to the sheet view is empty.
     */
    public void continueSettling(int state) {
        targetState = state;
        if (!posted) {
            view.postOnAnimation(new SecondaryDispatchTask(26, this));
            posted = true;
        }
    }
}
