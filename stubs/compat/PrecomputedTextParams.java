package compat;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import androidx.core.text.PrecomputedTextCompat;

/**
 * Stand-in for core's PrecomputedTextCompat.Params constructors (the one from paint, direction,
 * strategy and frequency is package-private there); params is the real params it builds.
 */
public final class PrecomputedTextParams {
    public final PrecomputedTextCompat.Params params;

    public PrecomputedTextParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        params = new PrecomputedTextCompat.Params.Builder(paint)
                .setTextDirection(textDirection)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .build();
    }

    public PrecomputedTextParams(PrecomputedText.Params params) {
        this.params = new PrecomputedTextCompat.Params(params);
    }
}
