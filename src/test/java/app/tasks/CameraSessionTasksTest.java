package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import control.Coordinator;
import executors.TaskExecutor;
import session.Camera;
import session.CloseCallback;
import session.ReopenCallback;
import sessions.SessionKey;
import sessions.SessionManager;
import video.SetupRetry;
import video.VideoEncoder;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionTasksTest {
    @Test
    public void closeFinishesOnlyWhileClosing() {
        Camera closing = new Camera(Camera.CLOSING);
        Camera opening = new Camera(Camera.OPENING);
        new SecondaryDispatchTask(0, new CloseCallback(closing)).run();
        new SecondaryDispatchTask(0, new CloseCallback(opening)).run();
        assertEquals(Camera.INITIALIZED, closing.state);
        assertEquals(Camera.OPENING, opening.state);
    }

    @Test
    public void taskStateRunsReopenOnItsExecutor() {
        Camera camera = new Camera(Camera.REOPENING);
        Camera idle = new Camera(Camera.INITIALIZED);
        TaskState state = new TaskState(new TaskExecutor(Runnable::run), new ReopenCallback(camera), new CloseCallback(idle));
        state.executor.execute(new SecondaryDispatchTask(1, state.state));
        new SecondaryDispatchTask(1, new ReopenCallback(idle)).run();
        assertEquals(Camera.OPENING, camera.state);
        assertEquals(Camera.INITIALIZED, idle.state);
        assertNull(state.pending);
    }

    @Test
    public void closesEverySession() {
        SessionManager manager = new SessionManager();
        List<Integer> closed = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            int sessionId = id;
            manager.sessions.put(new SessionKey(id), (Closeable) () -> closed.add(sessionId));
        }
        new SecondaryDispatchTask(13, new Coordinator(manager)).run();
        assertTrue(manager.sessions.isEmpty() && !manager.accepting);
        closed.sort(null);
        assertEquals(Arrays.asList(1, 2), closed);
    }

    @Test
    public void setupRetryWaitsForEncoderAndSkipsWhenCancelled() {
        VideoEncoder encoder = new VideoEncoder(Runnable::run);
        SetupRetry cancelled = new SetupRetry(encoder, "old", "old", 1);
        cancelled.cancelled = true;
        new SecondaryDispatchTask(14, new ObjectPair(null, cancelled)).run();
        new SecondaryDispatchTask(14, new ObjectPair(null, new SetupRetry(encoder, "surface", "settings", 2))).run();
        assertNull(encoder.surface);
        encoder.ready.set(null);
        assertEquals("surface", encoder.surface);
        assertEquals("settings", encoder.settings);
        assertFalse(cancelled.encoder.ready.isCancelled());
    }
}
