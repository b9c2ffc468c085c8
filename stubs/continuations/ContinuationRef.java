package continuations;

import kotlin.coroutines.Continuation;

/** Stand-in name for Kotlin's Continuation. */
public interface ContinuationRef extends Continuation<Object> {
}
