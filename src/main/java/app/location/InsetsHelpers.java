/*
 * Static one-call wrappers around window-insets APIs. They build insets animations and their
 * bounds, let a window draw under system bars, set inset values on a builder, and make hidden
 * system bars reappear briefly on swipe. Each wrapper forwards its arguments unchanged.
 */
package app.location;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class InsetsHelpers {
    public static void empty() {}

    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lower,
            Insets upper
    ) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(
            int typeMask, Interpolator interpolator,
            long durationMillis
    ) {
        return new WindowInsetsAnimation(
                typeMask,
                interpolator,
                durationMillis
        );
    }

    public static void disableFitSystemWindows(
            Window window
    ) {
        // With false, the window draws behind the system bars, and the content must apply the
        // insets itself.
        window.setDecorFitsSystemWindows(false);
    }

    public static void setInsets(
            WindowInsets.Builder builder,
            int typeMask, Insets insets
    ) {
        builder.setInsets(typeMask, insets);
    }

    public static void setSystemBarsBehavior(
            WindowInsetsController controller
    ) {
        // Bars that the app has hidden come back for a short time after a swipe from the screen
        // edge, then hide again.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
