package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for Kotlin's BaseContinuationImpl: a resume runs invokeSuspend and hands a finished
 * result on to the completion.
 */
abstract class BaseContinuationImpl(@JvmField val completion: Continuation<Any?>) : Continuation<Any?> {

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Recurses into the completion; Kotlin loops over BaseContinuationImpl completions and
        // calls releaseIntercepted first.
        completion.resumeWith(outcome)
    }
}
