/*
 * Checks how CameraUtils turns a theme attribute into an animation interpolator or an integer. A
 * Robolectric shadow of Resources.Theme answers every attribute lookup from one static TypedValue
 * and never reads the attribute id. So each test first stores the value it wants with set and then
 * calls a resolver. Easing strings are compared with a reference curve at sample points, and wrong
 * types, malformed strings and a missing value exercise the error and fallback paths.
 */
package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MotionEasingTest.ThemeValue.class)
public class MotionEasingTest {
    @Implements(Resources.Theme.class)
    public static class ThemeValue {
        /**
         * Static and shared by every lookup, so a test must store a value before resolving; null
         * makes the lookup report the attribute as missing.
         */
        static TypedValue value;

        @Implementation
        protected boolean resolveAttribute(int resid, TypedValue outValue, boolean resolveRefs) {
            if (value != null) {
                outValue.setTo(value);
            }
            return value != null;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Interpolator fallback = new LinearInterpolator();

    /**
     * Replaces the whole TypedValue rather than editing the old one, so no field from an earlier
     * call carries into the next lookup.
     */
    private static void set(int type, String string, int data) {
        ThemeValue.value = new TypedValue();
        ThemeValue.value.type = type;
        ThemeValue.value.string = string;
        ThemeValue.value.data = data;
    }

    private Object easing(String string) {
        set(TypedValue.TYPE_STRING, string, 0);
        return Companion.resolveInterpolator(context, 1, fallback);
    }

    @Test
    public void bezierAndPathEasingsFollowTheirCurves() {
        PathInterpolator expected = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
        PathInterpolator bezier = (PathInterpolator) easing("cubic-bezier(0.4,0,0.2,1)");
        PathInterpolator path = (PathInterpolator) easing("path(M0,0C0.4,0 0.2,1 1,1)");
        // Two straight segments written without separators, where .5.8 reads as the point (0.5,
        // 0.8). At x = 0.25 the first segment, with slope 1.6, gives 0.4. At x = 0.75 the second
        // segment, from (0.5, 0.8) to (1, 1) with slope 0.4, gives 0.8 + 0.25 × 0.4 = 0.9.
        PathInterpolator corner = (PathInterpolator) easing("path(M0 0L.5.8L1,1)");
        for (float x : new float[] {0.25f, 0.5f, 0.75f}) {
            assertEquals(expected.getInterpolation(x), bezier.getInterpolation(x), 1e-3f);
            assertEquals(expected.getInterpolation(x), path.getInterpolation(x), 1e-3f);
        }
        assertEquals(0.4f, corner.getInterpolation(0.25f), 1e-3f);
        assertEquals(0.9f, corner.getInterpolation(0.75f), 1e-3f);
    }

    @Test
    public void badEasingsAreRejectedAndUnsetOnesFallBack() {
        assertThrows(IllegalArgumentException.class, () -> easing("cubic-bezier(1.5,0,0.2,1)"));
        assertThrows(IllegalArgumentException.class, () -> easing("cubic-bezier(0.4,0,1)"));
        // A malformed path only has to fail with some RuntimeException, not specifically
        // IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> easing("path(M0,0L1,1..)"));
        set(TypedValue.TYPE_INT_DEC, null, 3);
        // A decimal integer is not accepted as an easing, yet the integer resolver returns its
        // data 3. The same data typed as hex falls back to the default 9.
        assertThrows(IllegalArgumentException.class, () -> Companion.resolveInterpolator(context, 1, fallback));
        assertEquals(3, Companion.resolveIntegerAttribute(context, 1, 9));
        set(TypedValue.TYPE_INT_HEX, null, 3);
        assertEquals(9, Companion.resolveIntegerAttribute(context, 1, 9));
        ThemeValue.value = null;
        assertSame(fallback, Companion.resolveInterpolator(context, 1, fallback));
    }
}
