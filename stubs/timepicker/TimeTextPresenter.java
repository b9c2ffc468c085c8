package timepicker;

import android.widget.TextView;

import java.util.Locale;

/** Stand-in for Material's time-picker text presenter: showTime shows the hour and minute in its display. */
public final class TimeTextPresenter {
    private final TextView display;
    public int hour;
    public int minute;

    public TimeTextPresenter(TextView display) {
        this.display = display;
    }

    public void showTime() {
        display.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
    }
}
