package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import s1.A_2;
import s1.m_2;
import s1.u_2;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {
    @Test
    public void unsetStyleResolvesToDefaultsByDirection() {
        u_2 span = new u_2(C1.i.a, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null);
        A_2 rtl = Companion.resolveTextStyle(new A_2(span, new m_2(Integer.MIN_VALUE, 3, 0L, null, null, null, 0, Integer.MIN_VALUE, null), null), LayoutDirection.Rtl);
        assertEquals(0xFF000000L << 32, rtl.a.a.color);
        assertEquals(TextUnitKt.getSp(14), rtl.a.b);
        assertSame(w1.l_2.O, rtl.a.c);
        assertEquals(LocaleList.Companion.getCurrent(), rtl.a.k.list);
        assertEquals(0L, rtl.a.l);
        assertArrayEquals(new int[] {5, 5, 1}, new int[] {rtl.b.a, rtl.b.b, rtl.b.h});
        assertEquals(0x7FC00000L, rtl.b.c);
        assertEquals("LineBreak(strategy=Strategy.Simple, strictness=Strictness.Normal, wordBreak=WordBreak.None)", Companion.lineBreakToString(rtl.b.g));
        A_2 ltr = Companion.resolveTextStyle(new A_2(span, new m_2(1, Integer.MIN_VALUE, 0L, null, null, null, 0x020102, 2, null), null), LayoutDirection.Ltr);
        assertArrayEquals(new int[] {1, 1, 2}, new int[] {ltr.b.a, ltr.b.b, ltr.b.h});
        assertEquals("LineBreak(strategy=Strategy.HighQuality, strictness=Strictness.None, wordBreak=WordBreak.Phrase)", Companion.lineBreakToString(0x7F020102));
        assertEquals("LineBreak(strategy=Invalid, strictness=Invalid, wordBreak=Invalid)", Companion.lineBreakToString(0x090909));
    }

    @Test
    public void floatPairsPackAndMatchUnspecifiedWhateverTheSigns() {
        assertEquals(0x3F800000C0000000L, Companion.packFloats(1f, -2f));
        assertTrue(Companion.isUnspecified(Companion.packFloats(Float.NaN, Float.intBitsToFloat(0xFFC00000))));
        assertFalse(Companion.isUnspecified(Companion.packFloats(Float.NaN, 0f)));
    }

    @Test
    public void spansFollowColorAndSizeUnit() {
        SpannableString text = new SpannableString("geotag");
        Companion.setColorSpan(text, 16L, 0, 3);
        assertEquals(0, text.getSpans(0, 6, ForegroundColorSpan.class).length);
        Companion.setColorSpan(text, 0xFFFF0000L << 32, 0, 3);
        assertEquals(0xFFFF0000, text.getSpans(0, 6, ForegroundColorSpan.class)[0].getForegroundColor());
        D1.b_2 density = new D1.b_2(DensityKt.Density(2f, 1.5f));
        Companion.setFontSizeSpan(text, TextUnitKt.getSp(10), density, 0, 3);
        assertEquals(30, text.getSpans(0, 6, AbsoluteSizeSpan.class)[0].getSize());
        Companion.setFontSizeSpan(text, TextUnitKt.getEm(1.5), density, 3, 6);
        assertEquals(1.5f, text.getSpans(3, 6, RelativeSizeSpan.class)[0].getSizeChange(), 0f);
        Companion.setFontSizeSpan(text, s1.n_2.a, density, 0, 6);
        assertEquals(3, text.getSpans(0, 6, Object.class).length);
    }
}
