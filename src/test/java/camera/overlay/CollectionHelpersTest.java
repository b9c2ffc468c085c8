/*
 * Checks CameraUtils helpers that compare or print part of an array, and one that clamps ints.
 */
package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import org.junit.Test;

import collections.ListBuilder;

import java.util.List;

public class CollectionHelpersTest {
    @Test
    public void rangesCompareAndPrintAndValuesClamp() {
        ListBuilder list = new ListBuilder();
        Object[] array = {"x", 1, list, null, "y"};
        // Offset 1 with length 2 covers 1 and list, compared element by element. A different
        // element or a shorter list gives false.
        assertTrue(Companion.rangeEquals(array, 1, 2, List.of(1, list)));
        assertFalse(Companion.rangeEquals(array, 1, 2, List.of(1, "list")));
        assertFalse(Companion.rangeEquals(array, 1, 2, List.of(1)));
        // Prints indices 1 to 3, with the element that is the passed collection shown as (this
        // Collection). A length of 0 gives [].
        assertEquals("[1, (this Collection), null]", Companion.rangeToString(array, 1, 3, list));
        assertEquals("[]", Companion.rangeToString(array, 4, 0, list));
        // The three values fall below, inside and above the range 2..9.
        assertArrayEquals(new int[] {2, 5, 9}, new int[] {Companion.clamp(-1, 2, 9), Companion.clamp(5, 2, 9), Companion.clamp(12, 2, 9)});
    }
}
