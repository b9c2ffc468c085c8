/*
 * Like PrimaryDispatchTask, wraps one action in a Runnable so it can be posted. The constructor
 * stores a task number and one untyped argument, and run() casts that argument to the type its
 * branch needs and acts on it. Branches cover camera close and reopen steps, releasing frame
 * processors and surfaces, invalidating output slots, closing every session, retrying video setup,
 * process lifecycle events, and several Material and Compose UI updates. The largest branch, 12,
 * compares the current semantics nodes with the snapshot kept from its previous run, reports text
 * changes, then replaces that snapshot. PrimaryDispatchTask builds instances in its cases 7 and
 * 24.
 */
package app.tasks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import activity.DrawReporter;
import callbacks.Invoker;
import capture.ContentCaptureController;
import control.Coordinator;
import dragging.DragHelper;
import dualprocessing.DualFrameProcessor;
import endicons.ClearIconDelegate;
import endicons.DropdownIconDelegate;
import handlers.HandlerTask;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.ProcessLifecycle;
import logging.Logger;
import observables.PendingNotification;
import processing.FrameProcessor;
import processing.GlRenderer;
import processing.OutputMap;
import processing.OutputSlot;
import processing.OutputSurface;
import semantics.Node;
import semantics.PropertyConfig;
import session.Camera;
import session.CloseCallback;
import session.ReopenCallback;
import sessions.SessionKey;
import sessions.SessionManager;
import sidesheet.SettleTracker;
import support.SessionData;
import timepicker.TimeTextPresenter;
import ui.ComposeHostView;
import ui.NodeInfo;
import ui.NodeSnapshot;
import video.SetupRetry;
import video.VideoEncoder;
import video.VideoPipeline;
import work.TaskHandle;

// Runs one of several small tasks, selected by taskId, on a single payload.
public final class SecondaryDispatchTask implements Runnable {
  /**
   * Selects the branch in run(); values outside 0 to 28 reach the default branch, which expects a
   * TextInputLayout.
   */
  public final int taskId;
  /**
   * Cast per branch; a wrong type for the chosen taskId throws ClassCastException when run()
   * executes.
   */
  public final Object payload;

  public SecondaryDispatchTask(int taskId, Object payload) {
    this.taskId = taskId;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (taskId) {
      case 0:
        CloseCallback closeCallback = (CloseCallback) payload;
        // Close finishes only when the camera is closing or releasing; in any other state this does
        // nothing.
        if (closeCallback.camera.state == Camera.CLOSING || closeCallback.camera.state == Camera.RELEASING) closeCallback.camera.finishClose(false);
        break;
      case 1:
        ReopenCallback reopenCallback = (ReopenCallback) payload;
        // Reopen is tried only while reopening.
        if (reopenCallback.camera.state == Camera.REOPENING) reopenCallback.camera.tryReopen();
        break;
      case 2:
        ((ListenableFuture) payload).cancel(true);
        break;
      case 3:
        ((TaskHandle) payload).finish();
        break;
      case 4:
        ((TaskHandle) payload).finish();
        break;
      case 5:
        ((OutputSurface) payload).close();
        break;
      case 6:
        FrameProcessor processor = (FrameProcessor) payload;
        // released is set before maybeRelease, so that call sees the processor as released.
        processor.released = true;
        processor.maybeRelease();
        break;
      case 7:
        ((ScheduledAction) payload).trigger();
        break;
      case 8:
        ((ManagedSurface) payload).release();
        break;
      case 9:
        // A null outputs map skips invalidation; otherwise every slot in it is invalidated.
        OutputMap outputs = ((SessionData) payload).outputs;
        if (outputs != null) {
          for (OutputSlot outputSlot : outputs.values()) {
            outputSlot.invalidate();
          }
        }
        break;
      case 10:
        DualFrameProcessor dualProcessor = (DualFrameProcessor) payload;
        dualProcessor.released = true;
        dualProcessor.maybeRelease();
        break;
      case 11:
        TrackedState trackedState = (TrackedState) payload;
        // PrimaryDispatchTask case 0 sets entries to null once the last pending item completes;
        // after that, this branch invalidates nothing.
        OutputMap entryMap = (OutputMap) trackedState.entries;
        if (entryMap != null) {
          for (OutputSlot entrySlot : entryMap.values()) {
            entrySlot.invalidate();
          }
        }
        break;
      case 12:
        ContentCaptureController controller = (ContentCaptureController) payload;
        // While content capture is disabled nothing runs, so previousNodes, previousRoot and
        // checkPending keep their old values.
        if (controller.isEnabled()) {
          ComposeHostView hostView = controller.view;
          // Layout is forced first so the semantics tree read below is current. Disappear events
          // go out before appear events, both measured against the root snapshot from the previous
          // run.
          hostView.measureAndLayout(true);
          controller.dispatchDisappearEvents(hostView.getSemanticsOwner().rootNode(), controller.previousRoot);
          controller.dispatchAppearEvents(hostView.getSemanticsOwner().rootNode(), controller.previousRoot);
          IntObjectMap currentNodes = controller.currentNodes();
          int[] keys = currentNodes.keys;
          long[] metadata = currentNodes.metadata;
          int lastGroup = metadata.length - 2;
          MutableIntObjectMap previousNodes = controller.previousNodes;
          // Walks the map's metadata words, eight slot bytes each; a byte below 0x80 marks a used slot.
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long word = metadata[group];
              // The word is skipped whole when the mask equals BitmaskMsb, since every byte then
              // has its high bit set and so no slot in it is used.
              if ((((~word) << 7) & word & ScatterMapKt.BitmaskMsb) != ScatterMapKt.BitmaskMsb) {
                // slotCount is GroupWidth for every word before the last and one less on the last.
                // With lastGroup 2, for example, groups 0 and 1 give ~(negative) >>> 31 = 0, while
                // group 2 gives ~0 >>> 31 = 1. That shorter count is what stops the walk after the
                // last word.
                int slotCount = ScatterMapKt.GroupWidth - ((~(group - lastGroup)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((255 & word) < 128) {
                    // Each word covers eight slots, so slot s of word g is index g*8+s in keys.
                    // Shifting word right by 8 afterwards brings the next slot's byte to the low
                    // end.
                    int key = keys[(group << 3) + slot];
                    NodeSnapshot previous = (NodeSnapshot) previousNodes.get(key);
                    NodeInfo current = (NodeInfo) currentNodes.get(key);
                    Node node = current != null ? current.node : null;
                    if (node == null) {
                      // A used key with no node is treated as an error and throws
                      // IllegalStateException.
                      InlineClassHelperKt.throwIllegalStateException("no value for specified key");
                      throw null;
                    }
                    PropertyConfig config = node.config;
                    int nodeId = node.id;
                    LinkedHashMap map = config.props;
                    // For a node present in the previous snapshot, a change is reported only when
                    // the first AnnotatedString of its text differs from the old one. A node
                    // absent from it reports its text whenever it has a text property.
                    // String.valueOf turns a missing first text into "null".
                    if (previous != null) {
                      for (Map.Entry entry : config) {
                        SemanticsPropertyKey propertyKey = (SemanticsPropertyKey) entry.getKey();
                        SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getText();
                        if (Intrinsics.areEqual(propertyKey, textKey)) {
                          Object oldValue = previous.config.props.get(textKey);
                          if (oldValue == null) {
                            oldValue = null;
                          }
                          List oldTexts = (List) oldValue;
                          AnnotatedString oldText = oldTexts != null ? (AnnotatedString) CollectionsKt.firstOrNull(oldTexts) : null;
                          Object newValue = map.get(textKey);
                          if (newValue == null) {
                            newValue = null;
                          }
                          List newTexts = (List) newValue;
                          AnnotatedString newText = newTexts != null ? (AnnotatedString) CollectionsKt.firstOrNull(newTexts) : null;
                          if (!Intrinsics.areEqual(oldText, newText)) {
                            controller.notifyTextChanged(String.valueOf(newText), nodeId);
                          }
                        }
                      }
                    } else {
                      for (Map.Entry entry : config) {
                        if (Intrinsics.areEqual(entry.getKey(), SemanticsProperties.INSTANCE.getText())) {
                          Object value = map.get(SemanticsProperties.INSTANCE.getText());
                          if (value == null) {
                            value = null;
                          }
                          List texts = (List) value;
                          controller.notifyTextChanged(String.valueOf(texts != null ? (AnnotatedString) CollectionsKt.firstOrNull(texts) : null), nodeId);
                        }
                      }
                    }
                  }
                  word >>= 8;
                }
                if (slotCount != ScatterMapKt.GroupWidth) break;
              }
              if (group == lastGroup) break;
              group++;
            }
          }
          // The snapshot is rebuilt from scratch: cleared, then refilled with one NodeSnapshot per
          // current node using the same metadata walk. Nodes no longer present drop out.
          previousNodes.clear();
          IntObjectMap nodes = controller.currentNodes();
          int[] nodeKeys = nodes.keys;
          Object[] nodeValues = nodes.values;
          long[] nodeMetadata = nodes.metadata;
          int lastNodeGroup = nodeMetadata.length - 2;
          if (lastNodeGroup >= 0) {
            int group = 0;
            while (true) {
              long word = nodeMetadata[group];
              if ((((~word) << 7) & word & ScatterMapKt.BitmaskMsb) != ScatterMapKt.BitmaskMsb) {
                int slotCount = ScatterMapKt.GroupWidth - ((~(group - lastNodeGroup)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((255 & word) < 128) {
                    int index = (group << 3) + slot;
                    int nodeKey = nodeKeys[index];
                    NodeInfo info = (NodeInfo) nodeValues[index];
                    Node infoNode = info.node;
                    previousNodes.set(nodeKey, new NodeSnapshot(infoNode, controller.currentNodes()));
                  }
                  word >>= 8;
                }
                if (slotCount != ScatterMapKt.GroupWidth) break;
              }
              if (group == lastNodeGroup) break;
              group++;
            }
          }
          // The new root snapshot and the cleared checkPending make this state the baseline for
          // the next run.
          NodeSnapshot rootSnapshot = new NodeSnapshot(hostView.getSemanticsOwner().rootNode(), controller.currentNodes());
          controller.previousRoot = rootSnapshot;
          controller.checkPending = false;
          break;
        }
        break;
      case 13:
        Coordinator coordinator = (Coordinator) payload;
        // prepare() runs before any session is closed.
        coordinator.prepare();
        SessionManager manager = coordinator.manager;
        synchronized (manager.lock) {
          // Iterates a HashSet copy of the keys, so closeSession may change manager.sessions
          // without disturbing the loop. The whole loop holds the manager lock.
          Iterator it = new HashSet(manager.sessions.keySet()).iterator();
          while (it.hasNext()) {
            manager.closeSession(((SessionKey) it.next()).id);
          }
        }
        break;
      case 14:
        SetupRetry retry = (SetupRetry) ((Pair) payload).second;
        // A cancelled retry does nothing. Otherwise the attempt number is logged, and MultiArgTask
        // variant 6 is queued on the encoder's executor to run once readyFuture completes. Only
        // the Pair's second element is read.
        if (!retry.cancelled) {
          Logger.debug("Recorder", "Retry setupVideo #" + retry.attempt);
          VideoEncoder encoder = retry.encoder;
          encoder.readyFuture().addListener(new MultiArgTask(retry, retry.input, retry.settings, 6), encoder.executor);
          break;
        }
        break;
      case 15:
        ((VideoPipeline) payload).update();
        break;
      case 16:
        ((Completer) ((GlRenderer) payload).completer).set(null);
        break;
      case 17:
        ((CarouselLayoutManager) payload).refreshKeylineState();
        break;
      case 18:
        ((PendingNotification) payload).dispatch();
        break;
      case 19:
        ProcessLifecycle owner = (ProcessLifecycle) payload;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Both counters are read when the task runs, not when it was posted, so an activity
        // resumed or started in between keeps the matching event from being sent.
        int resumedCount = owner.resumedCounter;
        LifecycleRegistry registry = owner.registry;
        // ON_PAUSE is sent only when no activity is resumed; ON_STOP follows only when none is
        // started and the pause was sent.
        if (resumedCount == 0) {
          owner.pauseSent = true;
          registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (owner.startedCounter == 0 && owner.pauseSent) {
          registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
          owner.stopSent = true;
          break;
        }
        break;
      case 20:
        DrawReporter reporter = (DrawReporter) payload;
        Runnable runnable = reporter.pendingRunnable;
        // The runnable runs at most once here and is cleared only after it returns; if it throws,
        // the field keeps it.
        if (runnable != null) {
          runnable.run();
          reporter.pendingRunnable = null;
          break;
        }
        break;
      case 21:
        HandlerTask.process((HandlerTask) payload);
        break;
      case 22:
        ((Invoker) payload).invoke();
        break;
      case 23:
        ((PendingOperation) payload).perform();
        break;
      case 24:
        View view = (View) payload;
        // SHOW_IMPLICIT asks for the soft keyboard as an implicit request rather than an explicit
        // user one.
        view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        break;
      case 25:
        ((TimeTextPresenter) payload).showTime();
        break;
      case 26:
        SettleTracker tracker = (SettleTracker) payload;
        // posted is cleared at the start of every run, including the branch that keeps settling.
        tracker.posted = false;
        SideSheetBehavior sideSheetBehavior = tracker.behavior;
        DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
        // Settling continues while the drag helper reports more work; otherwise the state moves to
        // the target only while settling.
        if (dragHelper != null && dragHelper.keepSettling()) {
          tracker.continueSettling(tracker.targetState);
          break;
        } else if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
          sideSheetBehavior.setStateInternal(tracker.targetState);
        }
        break;
      case 27:
        ((ClearIconDelegate) payload).updateEndIcon(true);
        break;
      case 28:
        DropdownIconDelegate dropdown = (DropdownIconDelegate) payload;
        // The popup state is read once, used to update the end icon, then stored in popupShowing.
        boolean isPopupShowing = dropdown.autoCompleteView.isPopupShowing();
        dropdown.updateEndIcon(isPopupShowing);
        dropdown.popupShowing = isPopupShowing;
        break;
      default:
        ((TextInputLayout) payload).editText.requestLayout();
        break;
    }
  }
}
