package playservices;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

/**
 * Stand-in for Play services' request-location-updates API call: accept() registers the callback
 * with the connected client's location service on the looper and completes the task.
 */
public final class LocationUpdatesCall {
    private final LocationRequest request;
    private final LocationTaskCallback callback;
    private final Looper looper;
    public final int kind;

    public LocationUpdatesCall(LocationRequest request, LocationTaskCallback callback, Looper looper, int kind) {
        this.request = request;
        this.callback = callback;
        this.looper = looper;
        this.kind = kind;
    }

    public void accept(ClientConnection client, LocationTaskCallback task) {
        LocationManager service = client.service;
        String provider;
        // Play services fuses its own sources; this stub picks one LocationManager provider and
        // ignores every request field but priority and interval.
        if (Build.VERSION.SDK_INT >= 31 && service.hasProvider(LocationManager.FUSED_PROVIDER)) {
            provider = LocationManager.FUSED_PROVIDER;
        } else {
            provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        }
        service.requestLocationUpdates(provider, request.interval, 0f, (LocationListener) callback, looper);
        task.trySetResult(null);
    }
}
