package compat;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** Stand-in for core's TextViewCompat.Api28Impl (package-private there). */
public final class TextViewCompatApi28 {
    private TextViewCompatApi28() {
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView view) {
        return view.getTextMetricsParams();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }
}
