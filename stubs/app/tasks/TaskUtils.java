package app.tasks;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for an R8-outlined helper: the layout node's compositeKeyHash step. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int nodeHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(nodeHash, setter);
    }
}
