package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's ArraysKt.filterNotNull. */
public final class ArrayFilters {
    private ArrayFilters() {
    }

    public static <T> List<T> filterNotNull(T[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
