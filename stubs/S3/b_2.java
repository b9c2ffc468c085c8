package S3;

import android.location.LocationManager;

import java.util.List;

/**
 * Stand-in for Play services' connection of one API client: d is its state (1 disconnected,
 * 2 connecting, 4 connected), c() tells whether it is connected, a() connects to the device's
 * location service (e) and runs the calls queued meanwhile.
 */
public final class b_2 {
    public int d = 1;
    public LocationManager e;
    private final d_2 manager;
    private final a_2 key;
    private final T3.a_2 api;

    b_2(d_2 manager, a_2 key, T3.a_2 api) {
        this.manager = manager;
        this.key = key;
        this.api = api;
    }

    public synchronized boolean c() {
        return d == 4;
    }

    public void a() {
        synchronized (this) {
            d = 2;
        }
        LocationManager service = (LocationManager) manager.N_3.getSystemService(api.a.b);
        synchronized (this) {
            e = service;
            d = service != null ? 4 : 1;
        }
        List<?> queue = (List<?>) manager.P_3.get(key);
        for (Object item : queue) {
            c_2 pending = (c_2) item;
            if (service == null) {
                pending.b.Q();
                continue;
            }
            try {
                pending.a.c(this, pending.b);
            } catch (Exception failure) {
                pending.b.Q();
            }
        }
        queue.clear();
    }
}
