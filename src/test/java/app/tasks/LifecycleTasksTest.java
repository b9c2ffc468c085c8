/*
 * Drives LiveData and lifecycle tasks through PrimaryDispatchTask and SecondaryDispatchTask and
 * checks the state they leave behind. The cases are observer removal, a one-shot value fetch into
 * a future, mediator sources, a delayed pause on a process lifecycle and a fully-drawn report that
 * must run only once. Robolectric runs each test on the main thread, which setValue and
 * observeForever require.
 */
package app.tasks;

import static app.tasks.TaskSupport.future;
import static org.junit.Assert.*;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.core.util.Pair;
import androidx.lifecycle.*;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;

import activity.DrawReporter;
import lifecycle.ProcessLifecycle;
import livedata.SourceMediator;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTasksTest {
    private final MutableLiveData<Object> liveData = new MutableLiveData<>();
    /**
     * A one-slot array lets a lambda passed to future hand out its completer; TaskSupport.future
     * fills it before returning.
     */
    private final Completer[] completer = new Completer[1];

    @Test
    public void removesObserverFromLiveData() {
        ActiveObserver observer = new ActiveObserver(Runnable::run, new TaskSupport.Seen());
        liveData.observeForever(observer);
        new PrimaryDispatchTask(3, new Pair<>(liveData, null), observer).run();
        assertFalse(liveData.hasObservers());
    }

    @Test
    public void fetchFailsBeforeAnyValueThenCompletesWithIt() throws Exception {
        ListenableFuture<Object> early = future(c -> completer[0] = c);
        new PrimaryDispatchTask(4, new Pair<>(liveData, null), completer[0]).run();
        // With no value set yet, task 4 fails the completer, and get surfaces that failure as
        // ExecutionException.
        assertThrows(ExecutionException.class, early::get);
        liveData.setValue(new ObservedResult(7));
        ListenableFuture<Object> fetched = future(c -> completer[0] = c);
        new PrimaryDispatchTask(4, new Pair<>(liveData, null), completer[0]).run();
        // The ObservedResult wrapper is expected to be unwrapped, leaving the plain 7.
        assertEquals(7, fetched.get());
    }

    @Test
    public void mediatorFollowsAddedSourceOnce() {
        SourceMediator mediator = new SourceMediator();
        // An active observer keeps the mediator active, so the source added below is actually
        // observed and its values are copied.
        mediator.observeForever(value -> { });
        new PrimaryDispatchTask(6, mediator, liveData).run();
        liveData.setValue("moved");
        assertEquals("moved", mediator.getValue());
        assertEquals(1, mediator.sources.size);
        // Adding the same source a second time is expected to be rejected.
        assertThrows(IllegalArgumentException.class, () -> new PrimaryDispatchTask(6, mediator, liveData).run());
    }

    @Test
    public void delayedPauseSendsPauseThenStop() {
        ProcessLifecycle owner = new ProcessLifecycle();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Both flags are cleared after reaching RESUMED, so the check below sees only what task 19
        // sends.
        owner.pauseSent = false;
        owner.stopSent = false;
        new SecondaryDispatchTask(19, owner).run();
        assertEquals(Lifecycle.State.CREATED, owner.registry.getCurrentState());
        assertTrue(owner.pauseSent && owner.stopSent);
    }

    @Test
    public void fullyDrawnRunnableRunsOnce() {
        int[] runs = new int[1];
        DrawReporter reporter = new DrawReporter(new View(RuntimeEnvironment.getApplication()));
        reporter.execute(() -> runs[0]++);
        new SecondaryDispatchTask(20, reporter).run();
        // The second run checks that the runnable was dropped after the first run rather than run
        // again.
        new SecondaryDispatchTask(20, reporter).run();
        assertEquals(1, runs[0]);
        assertNull(reporter.pendingRunnable);
    }
}
