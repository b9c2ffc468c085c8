package l;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for appcompat's AppCompatTextView, a TextView. */
public class J_2 extends TextView {
    public J_2(Context context) {
        super(context);
    }

    public J_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
