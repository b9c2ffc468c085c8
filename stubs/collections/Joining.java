package collections;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's joinToString with default arguments: bits 0 to 2 of the mask mark the separator,
 * prefix and postfix left at their defaults; limit, truncated and transform keep theirs.
 */
public final class Joining {
    private Joining() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int defaults) {
        return CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }
}
