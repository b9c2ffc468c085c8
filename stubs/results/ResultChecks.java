package results;

import kotlin.ResultKt;

/** Stand-in for Kotlin's Result.throwOnFailure: rethrows the failure a resumed result carries. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
