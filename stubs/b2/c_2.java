package b2;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import androidx.core.text.PrecomputedTextCompat;

/** Stand-in name for core's PrecomputedTextCompat.Params; a is the real params it builds. */
public final class c_2 {
    public final PrecomputedTextCompat.Params a;

    public c_2(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        a = new PrecomputedTextCompat.Params.Builder(paint)
                .setTextDirection(textDirection)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .build();
    }

    public c_2(PrecomputedText.Params params) {
        a = new PrecomputedTextCompat.Params(params);
    }
}
