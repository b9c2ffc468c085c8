/*
 * Exercises SecondaryDispatchTask, which applies an action chosen by its integer kind to the given
 * target. Kind 0 closes a camera, kind 1 reopens one, kind 13 shuts a session manager and kind 14
 * applies a pending encoder setup retry.
 */
package app.tasks;

import static org.junit.Assert.*;

import androidx.core.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Set;

import control.Coordinator;
import executors.TaskExecutor;
import session.*;
import sessions.SessionKey;
import sessions.SessionManager;
import video.SetupRetry;
import video.VideoEncoder;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionTasksTest {
    @Test
    public void closeFinishesOnlyWhileClosing() {
        Camera closing = new Camera(Camera.CLOSING), opening = new Camera(Camera.OPENING);
        new SecondaryDispatchTask(0, new CloseCallback(closing)).run();
        new SecondaryDispatchTask(0, new CloseCallback(opening)).run();
        // Close completes only from CLOSING, moving the camera to INITIALIZED, and a camera still
        // opening is left as it was.
        assertTrue(closing.state == Camera.INITIALIZED && opening.state == Camera.OPENING);
    }

    @Test
    public void taskStateRunsReopenOnItsExecutor() {
        Camera camera = new Camera(Camera.REOPENING), idle = new Camera(Camera.INITIALIZED);
        TaskState state = new TaskState(new TaskExecutor(Runnable::run), new ReopenCallback(camera), new CloseCallback(idle));
        // The executor runs tasks inline, so the reopen has finished when execute returns, and an
        // INITIALIZED camera ignores the reopen.
        state.executor.execute(new SecondaryDispatchTask(1, state.reopenCallback));
        new SecondaryDispatchTask(1, new ReopenCallback(idle)).run();
        assertTrue(camera.state == Camera.OPENING && idle.state == Camera.INITIALIZED && state.pending == null);
    }

    @Test
    public void closesEverySession() {
        SessionManager manager = new SessionManager();
        Set<Integer> closed = new HashSet<>();
        manager.sessions.put(new SessionKey(1), (Closeable) () -> closed.add(1));
        manager.sessions.put(new SessionKey(2), (Closeable) () -> closed.add(2));
        new SecondaryDispatchTask(13, new Coordinator(manager)).run();
        // Every session is closed, the map is emptied and the manager stops accepting new
        // sessions.
        assertTrue(manager.sessions.isEmpty() && !manager.accepting && closed.size() == 2);
    }

    @Test
    public void setupRetryWaitsForEncoderAndSkipsWhenCancelled() {
        VideoEncoder encoder = new VideoEncoder(Runnable::run);
        new SecondaryDispatchTask(14, new Pair<>(null, new SetupRetry(encoder, "surface", "settings", 2))).run();
        // Before the encoder's ready signal is set, the retry applies nothing.
        assertNull(encoder.surface);
        encoder.ready.set(null);
        SetupRetry cancelled = new SetupRetry(encoder, "old", "old", 3);
        cancelled.cancelled = true;
        new SecondaryDispatchTask(14, new Pair<>(null, cancelled)).run();
        // Setting ready lets the first retry apply its surface and settings through the inline
        // executor, while the cancelled retry leaves them untouched.
        assertEquals("surface", encoder.surface);
        assertEquals("settings", encoder.settings);
    }
}
