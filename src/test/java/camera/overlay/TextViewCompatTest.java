/*
 * Checks CameraUtils compatibility helpers against real platform widgets under Robolectric. The
 * helpers cover static-layout parameters, the baseline and line-height setters on an
 * AppCompatTextView, action-mode callback wrapping, autofill ids, typed Parcelable reads from a
 * Bundle, emoji font configuration and drawable lookup.
 */
package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import compat.OreoCallback;

@RunWith(RobolectricTestRunner.class)
public class TextViewCompatTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void layoutParamsAndSpacingComeFromTheView() {
        AppCompatTextView view = new AppCompatTextView(context);
        view.setBreakStrategy(2);
        assertEquals(2, Companion.createStaticLayoutParams(view).params.getBreakStrategy());
        Companion.setFirstBaselineDistance(view, 40);
        assertEquals(40, view.getFirstBaselineToTopHeight());
        int bottom = view.getPaint().getFontMetricsInt().bottom;
        // The last-baseline setter subtracts the font's bottom metric, so a distance of bottom +
        // 30 leaves a bottom padding of 30.
        Companion.setLastBaselineDistance(view, bottom + 30);
        assertEquals(30, view.getPaddingBottom());
        // Any line height above the font's own spacing goes into line spacing extra: the natural
        // height plus 5 gives an extra of 5. A negative height is rejected.
        Companion.setLineHeightPx(view, view.getPaint().getFontMetricsInt(null) + 5);
        assertEquals(5f, view.getLineSpacingExtra(), 0f);
        assertThrows(IllegalArgumentException.class, () -> Companion.setLineHeightPx(view, -1));
    }

    @Test
    public void compatLookupsReachThePlatform() {
        TextView view = new TextView(context);
        ActionMode.Callback inner = new OreoCallback(null, view);
        ActionMode.Callback callback = new OreoCallback(inner, view);
        // A callback that is already wrapped comes back unchanged, and unwrapping it returns the
        // callback it was built around.
        assertSame(callback, Companion.wrapCallback(callback, view));
        assertSame(inner, Companion.unwrapCallback(callback));
        assertEquals(view.getAutofillId(), Companion.getAutofillId(view).toAutofillId());
        Bundle bundle = new Bundle();
        ActivityResult result = new ActivityResult(1, null);
        bundle.putParcelable("result", result);
        bundle.putParcelable("other", new Intent());
        assertSame(result, Companion.getParcelableCompat("result", bundle));
        // The Intent stored under "other" is read as null rather than being returned.
        assertNull(Companion.getParcelableCompat("other", bundle));
        // Under Robolectric this helper returns null.
        assertNull(Companion.createEmojiFontConfig(context));
        assertEquals(0xFF000000, ((ColorDrawable) Companion.getDrawable(context, android.R.color.black)).getColor());
    }
}
