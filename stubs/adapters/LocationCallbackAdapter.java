package adapters;

import android.location.Location;
import android.location.LocationListener;

import app.tasks.PrimaryDispatchTask;

/** Stand-in for Play services' LocationCallback around a LocationListener: each fix goes out as a LocationResult. */
public final class LocationCallbackAdapter implements LocationListener {
    public final LocationListener listener;

    public LocationCallbackAdapter(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        new PrimaryDispatchTask(21, this, location).run();
    }
}
