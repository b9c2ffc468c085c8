/*
 * Packs a one-off job into a Runnable so it can be posted to an executor or handler. The
 * constructor stores a task number and two untyped arguments, and run() switches on that number,
 * casts payload and extra to the types its branch expects and performs one action. Actions include
 * completing a Completer, forwarding a value to an observer, attaching a LiveData to a mediator,
 * or giving a camera output request a GL-backed Surface. Each branch works only on the objects it
 * was handed. Some branches pass work on to SecondaryDispatchTask, either running it under a latch
 * or posting one that dispatches a notification.
 */
package app.tasks;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.media.ImageWriter;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import adapters.IndexedCallback;
import adapters.LocationCallbackAdapter;
import callbacks.ArgCallback;
import camera.OutputEvent;
import camera.OutputRequest;
import capture.ContentCaptureController;
import capture.TranslationDispatcher;
import checks.GlChecks;
import dualprocessing.DualFrameProcessor;
import dualprocessing.DualGlRenderer;
import dualprocessing.TextureReleaseCallback;
import executors.BoundExecutor;
import executors.TaskExecutor;
import iterablemap.LinkedEntryMap;
import iterablemap.MapEntry;
import androidx.lifecycle.MediatorSource;
import livedata.SourceMediator;
import logging.Logger;
import observables.ObserverRegistry;
import observables.PendingNotification;
import observables.RegisteredObserver;
import observables.StateHolder;
import processing.FrameProcessor;
import processing.GlRenderer;
import processing.MultiCallback;
import processing.OutputSurface;
import processing.PendingRequest;
import processing.ProcessorSurface;
import processing.SurfaceReleaseCallback;
import values.StateSnapshot;
import video.SurfaceHolderProxy;
import video.VideoListener;
import video.VideoPipeline;

// Runs one of several small tasks, selected by taskId, on a payload and an extra argument.
public final class PrimaryDispatchTask implements Runnable {
  /**
   * Selects the branch of run(). Values 0 to 28 each have a case, and every other value, negative
   * ones included, falls to the default branch.
   */
  public final int taskId;
  /**
   * Cast to a different type in each branch; a mismatch with taskId shows up as ClassCastException
   * only when run() executes, not at construction.
   */
  public final Object payload;
  public final Object extra;

  public PrimaryDispatchTask(int taskId, Object payload, Object extra) {
    this.taskId = taskId;
    this.payload = payload;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (taskId) {
      case 0: {
        // Removes one finished item. Only when the last pending item leaves does the shared
        // completer resolve with null, and completer and entries are cleared inside the same lock
        // as the removal. SecondaryDispatchTask case 11 invalidates nothing once entries is null.
        TrackedState shared = (TrackedState) payload;
        TrackedItem item = (TrackedItem) extra;
        synchronized (shared.lock) {
          shared.pendingItems.remove(item);
          if (shared.pendingItems.isEmpty()) {
            // getClass() throws NullPointerException on a null completer before set is attempted.
            shared.completer.getClass();
            shared.completer.set(null);
            shared.completer = null;
            shared.entries = null;
          }
        }
        break;
      }
      case 1: {
        ValueObserver observer = (ValueObserver) extra;
        ResultSource source = (ResultSource) payload;
        source.getClass();
        // An ExecutionException or InterruptedException raised in the try block is routed to
        // onError instead of escaping run().
        try {
          // Declares the checked exceptions that the catch clauses below handle.
          if (false) {
            throw (ExecutionException) null;
          }
          if (false) {
            throw (InterruptedException) null;
          }
          observer.onValue(source.result.value);
        } catch (ExecutionException e) {
          observer.onError(e);
        } catch (InterruptedException e) {
          observer.onError(e);
        }
        break;
      }
      case 2: {
        ManagedSurface deferrable = (ManagedSurface) payload;
        String stackTrace = (String) extra;
        deferrable.getClass();
        try {
          // Blocks the running thread until the surface's termination future finishes. The
          // decremented use count is logged, with the current total, only on normal completion.
          deferrable.terminationFuture.get();
          deferrable.logCounts(ManagedSurface.usedCount.decrementAndGet(), ManagedSurface.totalCount.get(), "Surface terminated");
        } catch (Exception e) {
          Logger.error("DeferrableSurface", "Unexpected surface termination for " + deferrable + "\nStack Trace:\n" + stackTrace);
          synchronized (deferrable.lock) {
            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrable, deferrable.closed, deferrable.useCount), e);
          }
        }
        break;
      }
      case 3:
        ((MutableLiveData) ((Pair) payload).first).removeObserver((ActiveObserver) extra);
        break;
      case 4: {
        ObservedResult finalData = (ObservedResult) ((MutableLiveData) ((Pair) payload).first).getValue();
        Completer completer = (Completer) extra;
        // A null value means the LiveData was never given one, so the future fails instead of
        // completing. A present value completes the future with its wrapped value.
        if (finalData == null) {
          completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else {
          completer.set(finalData.value);
        }
        break;
      }
      case 5: {
        ActiveObserver activeObserver = (ActiveObserver) payload;
        // The active flag is checked when the task runs, so a value delivered after the observer
        // was deactivated is dropped.
        if (activeObserver.active.get()) {
          ObservedResult result = (ObservedResult) extra;
          result.getClass();
          activeObserver.target.onNewData(result.value);
        }
        break;
      }
      case 6: {
        SourceMediator mediator = (SourceMediator) payload;
        // Builds the observer chain that will receive source updates, then adds source to the
        // mediator's linked map by hand: look it up, and if it is absent append a new entry at the
        // tail.
        IndexedCallback defaultObserver = new IndexedCallback(3, mediator);
        ObserverAdapter adapter = new ObserverAdapter(2, defaultObserver);
        mediator.getClass();
        LiveData source = (LiveData) extra;
        if (source == null) throw new NullPointerException("source cannot be null");
        MediatorSource newSource = new MediatorSource(source, adapter);
        LinkedEntryMap sources = mediator.sources;
        // adapter is created fresh on each run, so an existing entry's observer can never be this
        // adapter. Adding a source that is already present therefore appends nothing and throws
        // below.
        MapEntry existing = sources.findEntry(source);
        Object existingValue = null;
        if (existing != null) {
          existingValue = existing.value;
        } else {
          MapEntry entry = new MapEntry(source, newSource);
          // size is raised before linking. In an empty map (tail null) the entry becomes both head
          // and tail; otherwise it is chained after the old tail.
          sources.size++;
          MapEntry tail = sources.tail;
          if (tail == null) {
            sources.head = entry;
            sources.tail = entry;
          } else {
            tail.next = entry;
            entry.previous = tail;
            sources.tail = entry;
          }
        }
        MediatorSource previousSource = (MediatorSource) existingValue;
        if (previousSource != null && previousSource.observer != adapter) {
          throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (previousSource == null) {
          // A new source is observed only while the mediator has active observers; with
          // activeCount at 0 it is just recorded.
          if (mediator.activeCount > 0) source.observeForever(newSource);
        }
        break;
      }
      case 7: {
        SecondaryDispatchTask task = (SecondaryDispatchTask) payload;
        CountDownLatch latch = (CountDownLatch) extra;
        try {
          // countDown sits in finally, so a thread waiting on the latch is released even when the
          // task throws; the exception still propagates.
          task.run();
        } finally {
          latch.countDown();
        }
        break;
      }
      case 8:
        ((Completer) payload).set(null);
        ((ListenableFuture) extra).cancel(true);
        break;
      case 9:
        ((ImageWriter.OnImageReleasedListener) payload).onImageReleased((ImageWriter) extra);
        break;
      case 10:
        ((FrameProcessor) payload).pendingRequests.add((PendingRequest) extra);
        break;
      case 11: {
        FrameProcessor processor = (FrameProcessor) payload;
        BoundExecutor executor = processor.glExecutor;
        OutputSurface output = (OutputSurface) extra;
        // The Surface is obtained on the GL executor with a callback tied to this processor and
        // output. It is registered with the renderer and stored under the output in
        // outputSurfaces.
        Surface surface = output.getSurface(executor, new ArgCallback(1, processor, output));
        processor.renderer.registerSurface(surface);
        processor.outputSurfaces.put(output, surface);
        break;
      }
      case 12: {
        FrameProcessor processor = (FrameProcessor) payload;
        processor.inputCount++;
        GlRenderer renderer = processor.renderer;
        // The renderer must be initialized, and this must be its GL thread, because the new
        // SurfaceTexture binds the renderer's texture id. A failing check stops setup before any
        // Surface exists.
        GlChecks.checkState(renderer.initialized, true);
        GlChecks.checkThread(renderer.glThread);
        SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.textureId);
        OutputRequest request = (OutputRequest) extra;
        Size size = request.resolution;
        // The buffer takes the requested resolution; a 1920x1080 request yields 1920x1080 buffers.
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        MultiCallback infoListener = new MultiCallback(0, processor, request);
        BoundExecutor executor = processor.glExecutor;
        request.setInfoListener(executor, infoListener);
        // The Surface goes to the request together with a callback that handles releasing it and
        // its SurfaceTexture. New frames then call the processor on its GL handler.
        request.provideSurface(surface, executor, new SurfaceReleaseCallback(processor, request, surfaceTexture, surface));
        surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
        break;
      }
      case 13: {
        OutputSurface output = (OutputSurface) payload;
        output.getClass();
        // The consumer is read from the AtomicReference when the task runs, not when it was built,
        // so a consumer swapped in meanwhile receives the event.
        Consumer consumer = (Consumer) ((AtomicReference) extra).get();
        consumer.accept(new OutputEvent(output));
        break;
      }
      case 14: {
        DualFrameProcessor processor = (DualFrameProcessor) payload;
        processor.inputCount++;
        OutputRequest request = (OutputRequest) extra;
        DualGlRenderer renderer = processor.renderer;
        GlChecks.checkState(renderer.initialized, true);
        GlChecks.checkThread(renderer.glThread);
        boolean primary = request.primary;
        // request.primary picks the renderer's primary or secondary texture. Only the secondary
        // SurfaceTexture gets a frame listener; the primary one is just stored on the processor.
        int id = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
        SurfaceTexture surfaceTexture = new SurfaceTexture(id);
        Size size = request.resolution;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);
        TextureReleaseCallback releaseCallback = new TextureReleaseCallback(processor, surfaceTexture, surface);
        BoundExecutor executor = processor.glExecutor;
        request.provideSurface(surface, executor, releaseCallback);
        if (primary) {
          processor.primaryTexture = surfaceTexture;
        } else {
          processor.secondaryTexture = surfaceTexture;
          surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
        }
        break;
      }
      case 15:
        DualFrameProcessor processor = (DualFrameProcessor) payload;
        OutputSurface output = (OutputSurface) extra;
        // Same steps as case 11 but for the dual processor, with ArgCallback variant 2.
        Surface surface = output.getSurface(processor.glExecutor, new ArgCallback(2, processor, output));
        processor.renderer.registerSurface(surface);
        processor.outputSurfaces.put(output, surface);
        break;
      case 16:
        TranslationDispatcher.dispatch((ContentCaptureController) payload, (LongSparseArray) extra);
        break;
      case 17:
        TaskExecutor taskExecutor = (TaskExecutor) payload;
        Runnable runnable = (Runnable) extra;
        taskExecutor.execute(runnable);
        break;
      case 18: {
        VideoPipeline pipeline = (VideoPipeline) payload;
        ManagedSurface activeSurface = pipeline.activeSurface;
        // Identity comparison: the pipeline restarts only while the surface in extra is still the
        // active one, so a task for a replaced surface does nothing.
        if ((ProcessorSurface) extra == activeSurface) pipeline.restart();
        break;
      }
      case 19: {
        VideoListener listener = (VideoListener) payload;
        listener.getClass();
        ListenerHub hub = (ListenerHub) extra;
        // The listener is removed from both the configured listener list and the active set.
        hub.config.listeners.remove(listener);
        hub.activeListeners.remove(listener);
        break;
      }
      case 20:
        SurfaceHolderProxy proxy = (SurfaceHolderProxy) ((GlRenderer) payload).owner;
        proxy.renderer.registerSurface((Surface) extra);
        break;
      case 21:
        Location newLocation = (Location) extra;
        List<Location> list = Collections.singletonList(newLocation);
        LocationResult locationResult = new LocationResult(list);
        LocationCallbackAdapter callbackAdapter = (LocationCallbackAdapter) payload;
        // The result's last location is used, and the listener is skipped when that comes out
        // null.
        Location location = locationResult.locations.isEmpty() ? null : locationResult.locations.get(locationResult.locations.size() - 1);
        if (location != null) {
          callbackAdapter.listener.onLocationChanged(location);
        }
        break;
      case 22:
        ((FontCallback) payload).onFontRetrieved((Typeface) extra);
        break;
      case 23:
        ((ObserverRegistry) payload).observers.remove((RegisteredObserver) extra);
        break;
      case 24:
        TaskExecutor executor = (TaskExecutor) payload;
        PendingNotification notification = (PendingNotification) extra;
        // The null check fails inside this task, before anything is queued. The dispatch itself
        // then runs on the executor through SecondaryDispatchTask case 18.
        Objects.requireNonNull(notification);
        executor.execute(new SecondaryDispatchTask(18, notification));
        break;
      case 25:
        ((ObserverRegistry) payload).completers.remove((Completer) extra);
        break;
      case 26:
        ((ValueObserver) ((Map.Entry) payload).getKey()).onValue((StateSnapshot) extra);
        break;
      case 27:
        ((StateHolder) payload).observers.remove(Objects.requireNonNull((ValueObserver) extra));
        break;
      case 28:
        // Completes with the holder's state as read when the task runs.
        StateSnapshot result = ((StateHolder) payload).state;
        Completer completer = (Completer) extra;
        completer.set(result);
        break;
      default:
        ((ValueObserver) payload).onValue((StateSnapshot) extra);
        break;
    }
  }
}
