/*
 * Checks dispatch tasks over surfaces and frame processors. The cases are creating input surfaces,
 * registering output surfaces, and releasing processors along with their outputs and pending
 * snapshot requests. They also cover replacing invalidated surfaces, restarting a video pipeline
 * and forwarding work to renderers and listeners. JUnit builds a new instance for each test, so
 * processor, dual and output start fresh each time. ManagedSurface.usedCount is static and carries
 * over between tests. Work posted to the main looper, such as a close request, only takes effect
 * after the looper is idled.
 */
package app.tasks;

import static app.tasks.TaskSupport.future;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.ImageWriter;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import camera.OutputRequest;
import dualprocessing.DualFrameProcessor;
import processing.*;
import support.SessionData;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class SurfaceTasksTest {
    private final FrameProcessor processor = new FrameProcessor(Looper.getMainLooper());
    private final DualFrameProcessor dual = new DualFrameProcessor(Looper.getMainLooper());
    private final OutputSurface output = new OutputSurface(surface());

    private static Surface surface() {
        return new Surface(new SurfaceTexture(0));
    }

    @Test
    public void releasedSurfaceTerminatesAndLowersUsedCount() {
        ManagedSurface managed = new ManagedSurface();
        // The counter is static and shared with other tests, so the check is made relative to the
        // value read here.
        int used = ManagedSurface.usedCount.get();
        new SecondaryDispatchTask(8, managed).run();
        assertTrue(managed.closed && managed.terminationFuture.isDone());
        assertEquals(used - 1, ManagedSurface.usedCount.get());
    }

    @Test
    public void inputSurfacesFollowRequestAndTexture() {
        OutputRequest request = new OutputRequest(new Size(1920, 1080), true);
        new PrimaryDispatchTask(12, processor, request).run();
        // One valid input surface is created for the request, with its info listener tied to this
        // processor.
        assertTrue(processor.inputCount == 1 && request.surface.isValid() && request.infoListener.owner == processor);
        new PrimaryDispatchTask(14, dual, new OutputRequest(new Size(640, 480), true)).run();
        // A request flagged true fills only the primary texture. The request flagged false then
        // fills the secondary texture, giving two inputs in total.
        assertTrue(dual.primaryTexture != null && dual.secondaryTexture == null);
        new PrimaryDispatchTask(14, dual, new OutputRequest(new Size(640, 480), false)).run();
        assertTrue(dual.secondaryTexture != null && dual.inputCount == 2);
    }

    @Test
    public void outputSurfacesRegisterAndLeaveOnCloseRequest() {
        new PrimaryDispatchTask(15, dual, output).run();
        assertTrue(dual.renderer.surfaces.contains(output.surface) && dual.outputSurfaces.get(output) == output.surface);
        // The same output is registered with both processors, but the close checks below look only
        // at the single-input processor.
        new PrimaryDispatchTask(11, processor, output).run();
        assertTrue(processor.renderer.surfaces.contains(output.surface) && processor.outputSurfaces.get(output) == output.surface);
        output.requestClose();
        // requestClose posts its work, and idling the looper lets the close and the removal from
        // the map and renderer run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(output.closed && processor.outputSurfaces.isEmpty() && processor.renderer.surfaces.isEmpty());
    }

    @Test
    public void releaseClosesOutputsAndFailsSnapshots() {
        Completer[] completer = new Completer[1];
        ListenableFuture<Object> snapshot = future(c -> completer[0] = c);
        new PrimaryDispatchTask(10, processor, new PendingRequest(100, completer[0])).run();
        processor.outputSurfaces.put(output, output.surface);
        new SecondaryDispatchTask(6, processor).run();
        // Releasing the processor closes every output, finishes the pending snapshot's future and
        // empties the pending queue.
        assertTrue(output.closed && snapshot.isDone() && processor.pendingRequests.isEmpty());
        OutputSurface dualOutput = new OutputSurface(surface());
        dual.outputSurfaces.put(dualOutput, dualOutput.surface);
        new SecondaryDispatchTask(10, dual).run();
        // For the dual processor, the release also marks the renderer uninitialized.
        assertTrue(dualOutput.closed && !dual.renderer.initialized.get());
        OutputSurface lone = new OutputSurface(surface());
        new SecondaryDispatchTask(5, lone).run();
        assertTrue(lone.closed);
    }

    @Test
    public void invalidatingOutputsReplacesTheirSurfaces() {
        OutputMap outputs = new OutputMap();
        OutputSlot slot = new OutputSlot();
        outputs.put("preview", slot);
        ManagedSurface first = slot.surface;
        SessionData session = new SessionData();
        session.outputs = outputs;
        // Task 9 closes the slot's first surface and installs a second. Task 11 does the same
        // through TrackedState, so only the third surface is open.
        new SecondaryDispatchTask(9, session).run();
        ManagedSurface second = slot.surface;
        TrackedState state = new TrackedState();
        state.entries = outputs;
        new SecondaryDispatchTask(11, state).run();
        assertTrue(first.closed && second.closed && !slot.surface.closed);
    }

    @Test
    public void pipelineRestartsOnlyForActiveSurface() {
        VideoPipeline pipeline = new VideoPipeline();
        ManagedSurface active = pipeline.activeSurface;
        new PrimaryDispatchTask(18, pipeline, new ProcessorSurface()).run();
        // A surface that is not the active one leaves the pipeline untouched.
        assertSame(active, pipeline.activeSurface);
        new PrimaryDispatchTask(18, pipeline, active).run();
        assertNotSame(active, pipeline.activeSurface);
        pipeline.activeSurface.release();
        // After the active surface is released, task 15 is expected to install a new open one.
        new SecondaryDispatchTask(15, pipeline).run();
        assertFalse(pipeline.activeSurface.closed);
    }

    @Test
    public void rendererAndListenerTasksReachTheirTargets() throws Exception {
        GlRenderer renderer = new GlRenderer(Thread.currentThread(), 3);
        GlRenderer target = new GlRenderer(Thread.currentThread(), 4);
        // The proxy sends work on to target, so the surface added by task 20 appears on target,
        // not on renderer.
        renderer.owner = new SurfaceHolderProxy(target);
        new PrimaryDispatchTask(20, renderer, output.surface).run();
        assertTrue(target.surfaces.contains(output.surface));
        ListenableFuture<Object> released = future(c -> renderer.completer = c);
        new SecondaryDispatchTask(16, renderer).run();
        assertTrue(released.isDone());
        VideoListener listener = new VideoListener();
        ListenerHub hub = new ListenerHub();
        hub.config.listeners.add(listener);
        hub.activeListeners.add(listener);
        new PrimaryDispatchTask(19, listener, hub).run();
        assertTrue(hub.config.listeners.isEmpty() && hub.activeListeners.isEmpty());
        boolean[] imageReleased = new boolean[1];
        // The listener is called with a null writer; the task only needs to invoke it.
        new PrimaryDispatchTask(9, (ImageWriter.OnImageReleasedListener) writer -> imageReleased[0] = true, null).run();
        assertTrue(imageReleased[0]);
    }
}
