package T1;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/** Stand-in for core's TextViewCompat API 28 calls: c() digit strings, k() text metrics params, m() first baseline height. */
public final class a_2 {
    private a_2() {
    }

    public static String[] c(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static PrecomputedText.Params k(l.J_2 view) {
        return view.getTextMetricsParams();
    }

    public static void m(TextView view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }
}
