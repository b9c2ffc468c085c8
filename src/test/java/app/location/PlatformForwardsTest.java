/*
 * Runs each platform helper under Robolectric and checks its effect on the real framework object.
 * The areas covered are window insets and bar behaviour, display cutout mode, boring and static
 * text layout settings, content info flags and translation requests. Each helper is expected to
 * pass its arguments straight to one platform call, so every assertion reads the value back
 * through the platform's own getter.
 */
package app.location;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Insets;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformForwardsTest {
    @Test
    public void forwardsReachThePlatform() {
        Insets lower = Insets.of(1, 2, 3, 4);
        Insets upper = Insets.of(5, 6, 7, 8);
        // The bounds object must report the second inset as its upper bound, which shows the
        // arguments are not swapped.
        assertEquals(upper, InsetsHelpers.createBounds(lower, upper).getUpperBound());
        WindowInsets.Builder builder = new WindowInsets.Builder();
        InsetsHelpers.setInsets(builder, WindowInsets.Type.statusBars(), lower);
        WindowInsets insets = builder.build();
        assertEquals(lower, insets.getInsets(WindowInsets.Type.statusBars()));
        // An insets object built without rounded corners has no top-right corner, so the helper
        // returns null.
        assertNull(ViewApiHelpers.getTopRightCorner(insets));
        Window window = Robolectric.setupActivity(Activity.class).getWindow();
        InsetsHelpers.setSystemBarsBehavior(window.getInsetsController());
        // Robolectric's activity window supplies a real insets controller whose behaviour can be
        // read back.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, window.getInsetsController().getSystemBarsBehavior());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        WindowHelpers.setShortEdgeCutoutMode(params);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);

        TextPaint paint = new TextPaint();
        BoringLayout.Metrics metrics = PlatformHelpers.isBoringText("geotag", paint, TextDirectionHeuristics.LTR);
        // The layout width equals the outer width passed in, 100, rather than the measured text
        // width, which shows the width argument lands in the right place.
        assertEquals(100, PlatformHelpers.createBoringLayout("geotag", paint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, metrics, false, true, TextUtils.TruncateAt.END, 100).getWidth());
        StaticLayout.Builder staticLayout = StaticLayout.Builder.obtain("geotag", 0, 6, paint, 100);
        LineBreakConfig config = PlatformHelpers.createLineBreakConfigBuilder().setLineBreakStyle(LineBreakConfig.LINE_BREAK_STYLE_STRICT).build();
        PlatformHelpers.setLineBreakConfig(staticLayout, config);
        WindowHelpers.setUseLineSpacingFromFallbacks(staticLayout, false);
        StaticLayout built = staticLayout.build();
        // The layout built from the builder keeps the strict line-break config and reports
        // fallback line spacing turned off.
        assertTrue(config.equals(built.getLineBreakConfig()) && !built.isFallbackLineSpacingEnabled());

        ContentInfo.Builder content = ViewApiHelpers.newContentInfoBuilder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_APP);
        ViewApiHelpers.setContentFlags(content, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        ContentInfo info = content.build();
        // Source and flags are compared exactly, so a helper that added extra flags would fail.
        assertTrue(info.getSource() == ContentInfo.SOURCE_APP && info.getFlags() == ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        View view = new View(window.getContext());
        ViewTranslationRequest.Builder request = ViewApiHelpers.newViewTranslationRequestBuilder(view.getAutofillId(), 5);
        ViewApiHelpers.setTranslationText(request, TranslationRequestValue.forText("hola"));
        // The value set through the helper is read back under the text id.
        assertEquals("hola", request.build().getValue(ViewTranslationRequest.ID_TEXT).getText().toString());
    }
}
