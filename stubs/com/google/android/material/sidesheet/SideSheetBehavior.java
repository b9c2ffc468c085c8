package com.google.android.material.sidesheet;

import dragging.DragHelper;

/** Stand-in for Material's SideSheetBehavior: its drag helper, its state and setStateInternal. */
public final class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public DragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
