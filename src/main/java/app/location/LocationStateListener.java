package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

/**
 * A custom [LocationListener] that updates the state variables with the latest
 * location data, provider status, and calculated speed.
 *
 * ### Speed Calculation
 * The speed is converted from meters per second (the standard
 * unit returned by [Location.getSpeed]) to kilometers per hour
 * using the ((value) * 3.6f) multiplication factor.
 *
 * ### Status
 * An accuracy of 10 m or better is reported as a GPS fix.
 */
public final class LocationStateListener implements LocationListener {
    public final MutableState locationState;
    public final MutableFloatState speedState;
    public final MutableState statusState;

    public LocationStateListener(MutableState locationState, MutableFloatState speedState, MutableState statusState) {
        this.locationState = locationState;
        this.speedState = speedState;
        this.statusState = statusState;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.locationState.setValue(location);
        // Location.getSpeed() is in metres per second, and 3.6 converts it to km/h. For example,
        // 10 m/s becomes 36 km/h.
        float speedKmh = location.getSpeed() * 3.6F;
        this.speedState.setFloatValue(speedKmh);
        String status;


        // Accuracy is a radius in metres, and exactly 10 m still counts as a fix. Anything coarser
        // shows the rounded-down radius instead.
        if (location.getAccuracy() <= 10F) {
            status = "GPS Fixed";
        } else {
            // The int cast truncates, so 23.7 m is shown as "23m".
            status = "GPS Active (" + (int)location.getAccuracy() + "m)";
        }

        this.statusState.setValue(status);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
        this.statusState.setValue("GPS Enabled");
    }

    @Override
    public final void onProviderDisabled(String provider) {
        this.statusState.setValue("GPS Disabled");
    }
}
