package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.HashSet;

/** Stand-in for CameraX's CameraRepository release state: cameras still releasing, the deinit completer, the outputs. */
public final class TrackedState {
    public final Object lock = new Object();
    public final HashSet<TrackedItem> pendingItems = new HashSet<>();
    public Completer<Object> completer;
    public Object entries;
}
