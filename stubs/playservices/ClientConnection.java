package playservices;

import android.location.LocationManager;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.List;

/**
 * Stand-in for Play services' connection of one API client: state is 1 disconnected,
 * 2 connecting, 4 connected; connect() connects to the device's location service and runs the
 * calls queued meanwhile.
 */
public final class ClientConnection {
    public int state = 1;
    public LocationManager service;
    private final GoogleApiManager manager;
    private final ApiKey key;
    private final FusedLocationProviderClient locationClient;

    public ClientConnection(GoogleApiManager manager, ApiKey key, FusedLocationProviderClient locationClient) {
        this.manager = manager;
        this.key = key;
        this.locationClient = locationClient;
    }

    public synchronized boolean isConnected() {
        return state == 4;
    }

    public void connect() {
        synchronized (this) {
            state = 2;
        }
        LocationManager service = (LocationManager) manager.context.getSystemService(locationClient.api.serviceName);
        synchronized (this) {
            this.service = service;
            state = service != null ? 4 : 1;
        }
        List<?> queue = (List<?>) manager.pendingCalls.get(key);
        for (Object item : queue) {
            QueuedCall pending = (QueuedCall) item;
            if (service == null) {
                pending.task.trySetException();
                continue;
            }
            try {
                pending.call.accept(this, pending.task);
            } catch (Exception failure) {
                pending.task.trySetException();
            }
        }
        queue.clear();
    }
}
