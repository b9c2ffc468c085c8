/*
 * Checks CameraUtils coroutine helpers. The cases are building a lazy iterator, creating,
 * intercepting and launching a coroutine, a failed start, and adding suppressed exceptions.
 * Launched records how a coroutine ended, as either its value or its cancel cause, so tests can
 * inspect the outcome without a scope.
 */
package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;

import coroutines.BaseContinuationImpl;
import coroutines.DispatchedContinuation;
import coroutines.SequenceBuilderIterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class CoroutineHelpersTest {
    /**
     * A coroutine on the unconfined dispatcher, started active, that stores its completion value
     * or cancellation cause in fields for the tests to read.
     */
    private static class Launched extends AbstractCoroutine<Object> {
        Object value;
        Throwable failure;

        Launched() {
            super(Dispatchers.getUnconfined(), true, true);
        }

        @Override
        protected void onCompleted(Object value) {
            this.value = value;
        }

        @Override
        protected void onCancelled(Throwable cause, boolean handled) {
            failure = cause;
        }
    }

    @Test
    public void iteratorBlockRunsOnItselfWhenResumed() {
        Object[] receiver = new Object[1];
        SequenceBuilderIterator iterator = Companion.buildIterator((self, continuation) -> receiver[0] = self);
        // The block does not run when the iterator is built, only when nextStep is resumed, and
        // that step is cleared afterwards.
        assertNull(receiver[0]);
        iterator.nextStep.resumeWith(Unit.INSTANCE);
        assertSame(iterator, receiver[0]);
        assertNull(iterator.nextStep);
    }

    @Test
    public void launchRunsTheBlockThroughTheDispatcherOnce() {
        Launched job = new Launched();
        Continuation<Object> created = Companion.createCoroutine(job, job, (self, continuation) -> "done");
        Continuation<Object> intercepted = Companion.intercepted(created);
        assertTrue(intercepted instanceof DispatchedContinuation);
        // Intercepting again returns the same wrapper. The job itself, rather than a created
        // continuation, is returned unchanged.
        assertSame(intercepted, Companion.intercepted(created));
        assertSame(job, Companion.intercepted(job));
        // The block returns "done" only when its receiver is the job, so the value confirms that
        // the receiver was passed through.
        Companion.launchCoroutine((self, continuation) -> self == job ? "done" : null, job, job);
        assertEquals("done", job.value);
    }

    @Test
    public void failedStartReachesCompletionAndCaller() {
        Launched job = new Launched();
        // A continuation that the launch helper cannot create a coroutine from. The test expects
        // that failure to reach both the caller and the job.
        class Uncreatable extends BaseContinuationImpl implements Function2 {
            Uncreatable() {
                super(job);
            }

            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }

            @Override
            public Object invoke(Object receiver, Object continuation) {
                return null;
            }

            @Override
            public CoroutineContext getContext() {
                return job.getContext();
            }
        }
        assertThrows(UnsupportedOperationException.class, () -> Companion.launchCoroutine(new Uncreatable(), job, job));
        assertTrue(job.failure instanceof UnsupportedOperationException);
    }

    @Test
    public void suppressedIsAddedExceptToItself() {
        Exception main = new Exception("main");
        Exception other = new Exception("other");
        Companion.addSuppressedCompat(main, other);
        // Adding an exception to itself is skipped; Throwable.addSuppressed would reject it.
        Companion.addSuppressedCompat(main, main);
        assertArrayEquals(new Throwable[] {other}, main.getSuppressed());
    }
}
