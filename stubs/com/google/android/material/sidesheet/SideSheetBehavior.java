package com.google.android.material.sidesheet;

import dragging.DragHelper;

/** Stand-in for Material's SideSheetBehavior: i its drag helper, h its state (2 settling), r setStateInternal. */
public final class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public DragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
