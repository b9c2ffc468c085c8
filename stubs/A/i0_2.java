package A;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

/**
 * Stand-in for Play services' request-location-updates API call: c() registers the callback with
 * the connected client's location service on the looper and completes the task.
 */
public final class i0_2 {
    private final LocationRequest request;
    private final A0.u0_2 callback;
    private final Looper looper;
    public final int kind;

    public i0_2(LocationRequest request, A0.u0_2 callback, Looper looper, int kind) {
        this.request = request;
        this.callback = callback;
        this.looper = looper;
        this.kind = kind;
    }

    public void c(S3.b_2 client, A0.u0_2 task) {
        LocationManager service = client.e;
        String provider;
        if (Build.VERSION.SDK_INT >= 31 && service.hasProvider(LocationManager.FUSED_PROVIDER)) {
            provider = LocationManager.FUSED_PROVIDER;
        } else {
            provider = request.a == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        }
        service.requestLocationUpdates(provider, request.b, 0f, (LocationListener) callback, looper);
        task.R(null);
    }
}
