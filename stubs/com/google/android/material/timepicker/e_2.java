package com.google.android.material.timepicker;

import android.widget.TextView;

import java.util.Locale;

/** Stand-in for Material's time-picker text presenter: m() shows the hour and minute in its display. */
public final class e_2 {
    private final TextView display;
    public int hour;
    public int minute;

    public e_2(TextView display) {
        this.display = display;
    }

    public void m() {
        display.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
    }
}
