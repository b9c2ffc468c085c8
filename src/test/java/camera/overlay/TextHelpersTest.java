/*
 * Covers CameraUtils text helpers that work on packed style values. They resolve an unset text
 * style against defaults for a layout direction, print a packed line-break value, pack two floats
 * into one long, and turn packed colors and text units into Android spans. Each test builds its
 * inputs directly and compares raw packed numbers, so the expected constants follow the packing
 * these helpers use.
 */
package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.PackedParagraphStyle;
import text.PackedSpanStyle;
import text.PackedTextStyle;
import text.ParagraphStyleDefaults;
import text.TextForegroundStyle;
import text.TextUnitDensity;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {
    @Test
    public void unsetStyleResolvesToDefaultsByDirection() {
        PackedSpanStyle span = new PackedSpanStyle(TextForegroundStyle.UNSPECIFIED, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null);
        // Integer.MIN_VALUE marks a paragraph field as unset. Under Rtl, the unset alignment, the
        // given direction 3 and the unset hyphens come back as 5, 5 and 1, and the zero line break
        // resolves to Simple, Normal and None.
        PackedTextStyle rtl = Companion.resolveTextStyle(new PackedTextStyle(span, new PackedParagraphStyle(Integer.MIN_VALUE, 3, 0L, null, null, null, 0, Integer.MIN_VALUE, null), null), LayoutDirection.Rtl);
        assertEquals(0xFF000000L << 32, rtl.spanStyle.textForegroundStyle.color);
        assertEquals(TextUnitKt.getSp(14), rtl.spanStyle.fontSize);
        assertSame(FontWeight.Companion.getNormal(), rtl.spanStyle.fontWeight);
        assertEquals(LocaleList.Companion.getCurrent(), rtl.spanStyle.localeList.list);
        assertEquals(0L, rtl.spanStyle.background);
        assertArrayEquals(new int[] {5, 5, 1}, new int[] {rtl.paragraphStyle.textAlign, rtl.paragraphStyle.textDirection, rtl.paragraphStyle.hyphens});
        assertEquals(0x7FC00000L, rtl.paragraphStyle.lineHeight);
        assertEquals("LineBreak(strategy=Strategy.Simple, strictness=Strictness.Normal, wordBreak=WordBreak.None)", Companion.lineBreakToString(rtl.paragraphStyle.lineBreak));
        // Under Ltr the given values survive: alignment 1 and hyphens 2 are kept, while the unset
        // direction becomes 1.
        PackedTextStyle ltr = Companion.resolveTextStyle(new PackedTextStyle(span, new PackedParagraphStyle(1, Integer.MIN_VALUE, 0L, null, null, null, 0x020102, 2, null), null), LayoutDirection.Ltr);
        assertArrayEquals(new int[] {1, 1, 2}, new int[] {ltr.paragraphStyle.textAlign, ltr.paragraphStyle.textDirection, ltr.paragraphStyle.hyphens});
        assertEquals("LineBreak(strategy=Strategy.HighQuality, strictness=Strictness.None, wordBreak=WordBreak.Phrase)", Companion.lineBreakToString(0x7F020102));
        // Field codes the printer does not recognise are each printed as Invalid instead of
        // causing an exception.
        assertEquals("LineBreak(strategy=Invalid, strictness=Invalid, wordBreak=Invalid)", Companion.lineBreakToString(0x090909));
    }

    @Test
    public void floatPairsPackAndMatchUnspecifiedWhateverTheSigns() {
        // The first float's IEEE bits fill the high 32 bits and the second float's bits fill the
        // low 32: 1f is 0x3F800000 and -2f is 0xC0000000.
        assertEquals(0x3F800000C0000000L, Companion.packFloats(1f, -2f));
        // Both halves must be NaN for the pair to count as unspecified. The sign of a NaN does not
        // matter, but one ordinary half such as 0f makes the pair specified.
        assertTrue(Companion.isUnspecified(Companion.packFloats(Float.NaN, Float.intBitsToFloat(0xFFC00000))));
        assertFalse(Companion.isUnspecified(Companion.packFloats(Float.NaN, 0f)));
    }

    @Test
    public void spansFollowColorAndSizeUnit() {
        SpannableString text = new SpannableString("geotag");
        // A color of 16L adds no span. A color whose high 32 bits are 0xFFFF0000 adds a
        // ForegroundColorSpan with exactly those bits.
        Companion.setColorSpan(text, 16L, 0, 3);
        assertEquals(0, text.getSpans(0, 6, ForegroundColorSpan.class).length);
        Companion.setColorSpan(text, 0xFFFF0000L << 32, 0, 3);
        assertEquals(0xFFFF0000, text.getSpans(0, 6, ForegroundColorSpan.class)[0].getForegroundColor());
        // With density 2 and font scale 1.5, 10.sp becomes 10 × 2 × 1.5 = 30 pixels in an
        // AbsoluteSizeSpan. An em size becomes a RelativeSizeSpan with the same factor.
        TextUnitDensity density = new TextUnitDensity(DensityKt.Density(2f, 1.5f));
        Companion.setFontSizeSpan(text, TextUnitKt.getSp(10), density, 0, 3);
        assertEquals(30, text.getSpans(0, 6, AbsoluteSizeSpan.class)[0].getSize());
        Companion.setFontSizeSpan(text, TextUnitKt.getEm(1.5), density, 3, 6);
        assertEquals(1.5f, text.getSpans(3, 6, RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        // Passing the line-height default as a size adds no span, so the count stays at the three
        // spans added above.
        Companion.setFontSizeSpan(text, ParagraphStyleDefaults.LINE_HEIGHT, density, 0, 6);
        assertEquals(3, text.getSpans(0, 6, Object.class).length);
    }
}
