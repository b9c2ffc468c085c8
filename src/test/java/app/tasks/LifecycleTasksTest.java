package app.tasks;

import static app.tasks.TaskSupport.future;
import static org.junit.Assert.*;

import android.view.View;

import androidx.lifecycle.*;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;

import activity.DrawReporter;
import futures.Completer;
import livedata.SourceMediator;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTasksTest {
    private final A_2 liveData = new A_2();
    private final Completer[] completer = new Completer[1];

    @Test
    public void removesObserverFromLiveData() {
        ActiveObserver observer = new ActiveObserver(Runnable::run, new TaskSupport.Seen());
        liveData.d(observer);
        new PrimaryDispatchTask(3, new ObjectPair(liveData, null), observer).run();
        assertFalse(liveData.hasObservers());
    }

    @Test
    public void fetchFailsBeforeAnyValueThenCompletesWithIt() throws Exception {
        ListenableFuture<Object> early = future(c -> completer[0] = c);
        new PrimaryDispatchTask(4, new ObjectPair(liveData, null), completer[0]).run();
        assertThrows(ExecutionException.class, early::get);
        liveData.setValue(new ObservedResult(7));
        ListenableFuture<Object> fetched = future(c -> completer[0] = c);
        new PrimaryDispatchTask(4, new ObjectPair(liveData, null), completer[0]).run();
        assertEquals(7, fetched.get());
    }

    @Test
    public void mediatorFollowsAddedSourceOnce() {
        SourceMediator mediator = new SourceMediator();
        mediator.observeForever(value -> { });
        new PrimaryDispatchTask(6, mediator, liveData).run();
        liveData.setValue("moved");
        assertEquals("moved", mediator.getValue());
        assertEquals(1, mediator.sources.size);
        assertThrows(IllegalArgumentException.class, () -> new PrimaryDispatchTask(6, mediator, liveData).run());
    }

    @Test
    public void delayedPauseSendsPauseThenStop() {
        F_2 owner = new F_2();
        owner.R.d(Lifecycle.Event.ON_START);
        owner.R.d(Lifecycle.Event.ON_RESUME);
        owner.O = false;
        owner.P = false;
        new SecondaryDispatchTask(19, owner).run();
        assertEquals(Lifecycle.State.CREATED, owner.R.getCurrentState());
        assertTrue(owner.O && owner.P);
    }

    @Test
    public void fullyDrawnRunnableRunsOnce() {
        int[] runs = new int[1];
        DrawReporter reporter = new DrawReporter(new View(RuntimeEnvironment.getApplication()));
        reporter.execute(() -> runs[0]++);
        new SecondaryDispatchTask(20, reporter).run();
        new SecondaryDispatchTask(20, reporter).run();
        assertEquals(1, runs[0]);
        assertNull(reporter.pendingRunnable);
    }
}
