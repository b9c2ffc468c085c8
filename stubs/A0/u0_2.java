package A0;

import android.location.Location;
import android.location.LocationListener;

import adapters.LocationCallbackAdapter;

/**
 * Stand-in for two merged Play services classes, by kind: 3 the LocationCallback that hands each
 * fix to the app's LocationListener (O) as a LocationResult, 11 the TaskCompletionSource of a
 * call's task (N), settled once (P) by R() with a result or Q() with a failure.
 */
public final class u0_2 implements LocationListener {
    public final int M;
    public final LocationListener O;
    public boolean P;
    public R0.q_2 N;

    public u0_2(int kind, LocationListener listener) {
        M = kind;
        O = listener;
    }

    public u0_2(int kind, boolean settled) {
        M = kind;
        O = null;
        P = settled;
    }

    @Override
    public void onLocationChanged(Location fix) {
        new LocationCallbackAdapter(O).onLocationChanged(fix);
    }

    public void Q() {
        settle(null, new IllegalStateException("Location request failed: internal error"));
    }

    public void R(Object result) {
        settle(result, null);
    }

    private synchronized void settle(Object result, Exception failure) {
        if (P) {
            return;
        }
        P = true;
        N.a = true;
        N.b = result;
        N.c = failure;
    }
}
