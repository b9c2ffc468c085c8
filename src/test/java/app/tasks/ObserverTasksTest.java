package app.tasks;

import static app.tasks.TaskSupport.future;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.tasks.TaskSupport.Seen;
import callbacks.Invoker;
import executors.TaskExecutor;
import futures.CancelableFuture;
import futures.Completer;
import handlers.HandlerTask;
import observables.ObserverRegistry;
import observables.PendingNotification;
import observables.RegisteredObserver;
import observables.StateHolder;
import processing.OutputMap;
import values.StateSnapshot;
import work.TaskHandle;

@RunWith(RobolectricTestRunner.class)
public class ObserverTasksTest {
    private final Completer[] completer = new Completer[1];

    @Test
    public void lastReleasedCameraCompletesDeinit() {
        TrackedState state = new TrackedState();
        TrackedItem first = new TrackedItem();
        TrackedItem second = new TrackedItem();
        state.pendingItems.addAll(Arrays.asList(first, second));
        ListenableFuture<Object> deinit = future(c -> state.completer = c);
        state.entries = new OutputMap();
        new PrimaryDispatchTask(0, state, first).run();
        assertFalse(deinit.isDone());
        new PrimaryDispatchTask(0, state, second).run();
        assertTrue(deinit.isDone());
        assertNull(state.completer);
        assertNull(state.entries);
    }

    @Test
    public void resultGoesToObserver() {
        Seen seen = new Seen();
        new PrimaryDispatchTask(1, new ResultSource(new ObservedResult("fix")), seen).run();
        assertEquals(Collections.singletonList("fix"), seen.values);
    }

    @Test
    public void activeObserverDeliversUntilDisabled() {
        Seen seen = new Seen();
        ActiveObserver observer = new ActiveObserver(Runnable::run, seen);
        observer.onChanged(new ObservedResult("a"));
        observer.active.set(false);
        observer.onChanged(new ObservedResult("b"));
        assertEquals(Collections.singletonList("a"), seen.values);
    }

    @Test
    public void completesOneFutureAndCancelsTheOther() throws Exception {
        ListenableFuture<Object> done = future(c -> completer[0] = c);
        ListenableFuture<Object> other = future(c -> { });
        new PrimaryDispatchTask(8, completer[0], new CancelableFuture(other)).run();
        assertNull(done.get());
        assertTrue(other.isCancelled());
    }

    @Test
    public void notificationRunsOnExecutorToRegisteredObserver() {
        Seen seen = new Seen();
        StateHolder holder = new StateHolder();
        holder.state = new StateSnapshot("OPEN");
        holder.observers.add(seen);
        new PrimaryDispatchTask(24, new TaskExecutor(Runnable::run), new PendingNotification(holder, seen)).run();
        assertEquals(Collections.singletonList(holder.state), seen.values);
    }

    @Test
    public void stateGoesToObserversAndCompleter() throws Exception {
        Seen seen = new Seen();
        StateHolder holder = new StateHolder();
        holder.state = new StateSnapshot("CLOSED");
        new PrimaryDispatchTask(26, new AbstractMap.SimpleEntry<>(seen, null), holder.state).run();
        new PrimaryDispatchTask(29, seen, holder.state).run();
        ListenableFuture<Object> fetched = future(c -> completer[0] = c);
        new PrimaryDispatchTask(28, holder, completer[0]).run();
        assertEquals(Arrays.asList(holder.state, holder.state), seen.values);
        assertEquals(holder.state, fetched.get());
    }

    @Test
    public void unregistersObserversAndCompleters() {
        ObserverRegistry registry = new ObserverRegistry();
        RegisteredObserver registered = new RegisteredObserver();
        Completer waiting = new Completer(null);
        registry.observers.add(registered);
        registry.completers.add(waiting);
        StateHolder holder = new StateHolder();
        Seen seen = new Seen();
        holder.observers.add(seen);
        new PrimaryDispatchTask(23, registry, registered).run();
        new PrimaryDispatchTask(25, registry, waiting).run();
        new PrimaryDispatchTask(27, holder, seen).run();
        assertTrue(registry.observers.isEmpty() && registry.completers.isEmpty() && holder.observers.isEmpty());
    }

    @Test
    public void forwardingTasksRunTheirTargets() throws Exception {
        List<String> ran = new ArrayList<>();
        new PrimaryDispatchTask(17, new TaskExecutor(Runnable::run), (Runnable) () -> ran.add("executed")).run();
        new SecondaryDispatchTask(7, new ScheduledAction(() -> ran.add("triggered"))).run();
        new SecondaryDispatchTask(22, new Invoker(() -> ran.add("invoked"))).run();
        new SecondaryDispatchTask(23, new PendingOperation(() -> ran.add("performed"))).run();
        Handler handler = new Handler(Looper.getMainLooper(), message -> ran.add("message " + message.what));
        new SecondaryDispatchTask(21, new HandlerTask(Message.obtain(handler, 3))).run();
        assertEquals(Arrays.asList("executed", "triggered", "invoked", "performed", "message 3"), ran);
        ListenableFuture<Object> cancelled = future(c -> { });
        new SecondaryDispatchTask(2, new CancelableFuture(cancelled)).run();
        assertTrue(cancelled.isCancelled());
        for (int task = 3; task <= 4; task++) {
            ListenableFuture<Object> finished = future(c -> completer[0] = c);
            new SecondaryDispatchTask(task, new TaskHandle(completer[0])).run();
            assertTrue(finished.isDone());
        }
    }
}
