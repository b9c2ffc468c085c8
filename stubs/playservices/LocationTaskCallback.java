package playservices;

import android.location.Location;
import android.location.LocationListener;

import com.google.android.gms.tasks.Task;

import adapters.LocationCallbackAdapter;

/**
 * Stand-in for two merged Play services classes, by kind: 3 the LocationCallback that hands each
 * fix to the app's LocationListener as a LocationResult, 11 the TaskCompletionSource of a call's
 * task, settled once by trySetResult() with a result or trySetException() with a failure.
 */
public final class LocationTaskCallback implements LocationListener {
    public final int kind;
    public final LocationListener listener;
    public boolean settled;
    public Task task;

    public LocationTaskCallback(int kind, LocationListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public LocationTaskCallback(int kind, boolean settled) {
        this.kind = kind;
        this.listener = null;
        this.settled = settled;
    }

    @Override
    public void onLocationChanged(Location fix) {
        new LocationCallbackAdapter(listener).onLocationChanged(fix);
    }

    public void trySetException() {
        settle(null, new IllegalStateException("Location request failed: internal error"));
    }

    public void trySetResult(Object result) {
        settle(result, null);
    }

    private synchronized void settle(Object result, Exception failure) {
        if (settled) {
            return;
        }
        settled = true;
        task.complete = true;
        task.result = result;
        task.exception = failure;
    }
}
