/*
 * Static wrappers for text precomputation parameters, fallback line spacing on a StaticLayout, and
 * a window's display-cutout mode. Each wrapper makes one platform call.
 */
package app.location;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class WindowHelpers {
    public static PrecomputedText.Params.Builder newParamsBuilder(
            TextPaint paint
    ) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params buildParams(
            PrecomputedText.Params.Builder builder
    ) {
        return builder.build();
    }

    public static void setUseLineSpacingFromFallbacks(
            StaticLayout.Builder builder, boolean flag
    ) {
        // When flag is true, line height includes the ascent and descent of fallback fonts, so
        // taller glyphs are not clipped.
        builder.setUseLineSpacingFromFallbacks(flag);
    }

    public static void setShortEdgeCutoutMode(
            WindowManager.LayoutParams params
    ) {
        // Short-edges mode lets the window extend into a cutout on the short screen edges, in both
        // portrait and landscape.
        params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams
                        .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
