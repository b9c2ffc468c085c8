package com.google.android.material.carousel;

import android.view.View;

/** Stand-in for Material's CarouselLayoutManager: refreshKeylineState lays the carousel out again. */
public final class CarouselLayoutManager {
    private final View recyclerView;

    public CarouselLayoutManager(View recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void refreshKeylineState() {
        recyclerView.requestLayout();
    }
}
