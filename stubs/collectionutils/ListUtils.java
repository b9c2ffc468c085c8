package collectionutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in name for kotlin.collections' List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
