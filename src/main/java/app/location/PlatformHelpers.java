/*
 * Thin static wrappers over platform text-layout and geocoding calls: line-break configuration,
 * checking for and building a BoringLayout, and the listener-based reverse geocode that
 * ReverseGeocodeCoroutine uses on Android 13 and later. Each wrapper makes one platform call with
 * the given arguments.
 */
package app.location;

import android.graphics.text.LineBreakConfig;
import android.location.Geocoder;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class PlatformHelpers {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoringText(
            CharSequence text,
            TextPaint paint,
            TextDirectionHeuristic dir
    ) {
        // Returns null when the text needs a full layout, for example when it has several lines.
        // true turns on fallback line spacing, and null lets isBoring allocate a fresh Metrics.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int width,
            Layout.Alignment align,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            boolean useFallback,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // The platform constructor takes useFallback last, after the ellipsize arguments, which is
        // a different order from this method's parameters.
        return new BoringLayout(
                text,
                paint,
                width,
                align,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallback
        );
    }

    public static void reverseGeocode(
            Geocoder geocoder,
            double latitude,
            double longitude,
            AddressListener addressListener
    ) {
        // A maxResults of 1 means at most one address reaches the listener, which reads only the
        // first. The call returns at once, and the result arrives later on the listener.
        geocoder.getFromLocation(latitude, longitude, 1, addressListener);
    }

    public static void setLineBreakConfig(
            StaticLayout.Builder builder,
            LineBreakConfig config
    ) {
        builder.setLineBreakConfig(config);
    }
}
