/*
 * Checks dispatch tasks that move values, results and work between observers, completers,
 * executors and handlers. Many tests share the per-instance Seen list, which records every value
 * and error in arrival order. A task that delivers twice or drops a value therefore shows up as a
 * wrong list. Futures come from TaskSupport.future, whose completer lands in completer[0] before
 * the future is returned, so each task can be given it directly.
 */
package app.tasks;

import static app.tasks.TaskSupport.future;
import static org.junit.Assert.*;

import android.os.*;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;
import java.util.concurrent.CountDownLatch;

import app.tasks.TaskSupport.Seen;
import callbacks.Invoker;
import executors.TaskExecutor;
import handlers.HandlerTask;
import observables.*;
import processing.OutputMap;
import values.StateSnapshot;
import work.TaskHandle;

@RunWith(RobolectricTestRunner.class)
public class ObserverTasksTest {
    private final Completer[] completer = new Completer[1];
    private final Seen seen = new Seen();
    private final StateHolder holder = new StateHolder();

    @Test
    public void lastReleasedCameraCompletesDeinit() {
        TrackedState state = new TrackedState();
        TrackedItem first = new TrackedItem(), second = new TrackedItem();
        // Both items must be released before the deinit future completes.
        state.pendingItems.addAll(List.of(first, second));
        ListenableFuture<Object> deinit = future(c -> state.completer = c);
        state.entries = new OutputMap();
        new PrimaryDispatchTask(0, state, first).run();
        // With only one of the two items released, the future must still be pending.
        assertFalse(deinit.isDone());
        new PrimaryDispatchTask(0, state, second).run();
        // The last release completes the future and also drops both the completer and the entries
        // map.
        assertTrue(deinit.isDone() && state.completer == null && state.entries == null);
    }

    @Test
    public void resultsGoToObserverWhileActive() {
        // Task 1 is expected to push the source's result value, "fix", to seen.
        new PrimaryDispatchTask(1, new ResultSource(new ObservedResult("fix")), seen).run();
        ActiveObserver observer = new ActiveObserver(Runnable::run, seen);
        observer.onChanged(new ObservedResult("a"));
        // Once inactive, the observer drops results, so "b" never reaches seen.
        observer.active.set(false);
        observer.onChanged(new ObservedResult("b"));
        assertEquals(List.of("fix", "a"), seen);
    }

    @Test
    public void completesOneFutureAndCancelsTheOther() throws Exception {
        ListenableFuture<Object> done = future(c -> completer[0] = c), other = future(c -> { });
        new PrimaryDispatchTask(8, completer[0], other).run();
        // The done future completes with null, and the same task cancels the other future, which
        // was never completed.
        assertTrue(done.get() == null && other.isCancelled());
    }

    @Test
    public void stateGoesToObserversAndCompleter() throws Exception {
        holder.state = new StateSnapshot("OPEN");
        holder.observers.add(seen);
        new PrimaryDispatchTask(24, new TaskExecutor(Runnable::run), new PendingNotification(holder, seen)).run();
        // There are three delivery paths: through an executor, from a map entry keyed by the
        // observer, and directly. Each adds the same state once, giving three identical entries.
        new PrimaryDispatchTask(26, new AbstractMap.SimpleEntry<>(seen, null), holder.state).run();
        new PrimaryDispatchTask(29, seen, holder.state).run();
        ListenableFuture<Object> fetched = future(c -> completer[0] = c);
        new PrimaryDispatchTask(28, holder, completer[0]).run();
        assertEquals(List.of(holder.state, holder.state, holder.state), seen);
        // Task 28 completes the completer with the holder's current state.
        assertEquals(holder.state, fetched.get());
    }

    @Test
    public void unregistersObserversAndCompleters() {
        ObserverRegistry registry = new ObserverRegistry();
        RegisteredObserver registered = new RegisteredObserver();
        future(c -> completer[0] = c);
        Completer waiting = completer[0];
        registry.observers.add(registered);
        registry.completers.add(waiting);
        holder.observers.add(seen);
        // Each task removes one registration from one collection, so all three collections must
        // end empty.
        new PrimaryDispatchTask(23, registry, registered).run();
        new PrimaryDispatchTask(25, registry, waiting).run();
        new PrimaryDispatchTask(27, holder, seen).run();
        assertTrue(registry.observers.isEmpty() && registry.completers.isEmpty() && holder.observers.isEmpty());
    }

    @Test
    public void forwardingTasksRunTheirTargets() {
        List<String> ran = new ArrayList<>();
        new PrimaryDispatchTask(17, new TaskExecutor(Runnable::run), (Runnable) () -> ran.add("executed")).run();
        CountDownLatch latch = new CountDownLatch(1);
        // The inner task fires the scheduled action and the outer task counts the latch down,
        // which getCount checks below.
        new PrimaryDispatchTask(7, new SecondaryDispatchTask(7, new ScheduledAction(() -> ran.add("triggered"))), latch).run();
        new SecondaryDispatchTask(22, new Invoker(() -> ran.add("invoked"))).run();
        new SecondaryDispatchTask(23, new PendingOperation(() -> ran.add("performed"))).run();
        Handler handler = new Handler(Looper.getMainLooper(), message -> ran.add("message " + message.what));
        // Message.obtain binds the message to the handler, whose callback records the message's
        // what field.
        new SecondaryDispatchTask(21, new HandlerTask(Message.obtain(handler, 3))).run();
        // The order matches the order in which the tasks were run, so each task must run its
        // target synchronously.
        assertEquals(List.of("executed", "triggered", "invoked", "performed", "message 3"), ran);
        assertEquals(0, latch.getCount());
        ListenableFuture<Object> cancelled = future(c -> { }), finished = future(c -> completer[0] = c);
        // Task 2 cancels the future, while tasks 3 and 4 each complete the completer held by a
        // TaskHandle.
        new SecondaryDispatchTask(2, cancelled).run();
        new SecondaryDispatchTask(3, new TaskHandle(completer[0])).run();
        ListenableFuture<Object> finishedToo = future(c -> completer[0] = c);
        new SecondaryDispatchTask(4, new TaskHandle(completer[0])).run();
        assertTrue(cancelled.isCancelled() && finished.isDone() && finishedToo.isDone());
    }
}
