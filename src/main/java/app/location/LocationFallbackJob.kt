package app.location

import A0.e0_2
import android.content.Context
import android.location.Location
import android.location.LocationManager
import camera.overlay.CameraUtils
import kotlinx.coroutines.delay

class LocationFallbackJob(
    private val locationManager: LocationManager,
    private val locationListener: LocationStateListener,
    private val context: Context,
    private val locationState: e0_2<Location?>,
    private val statusState: e0_2<String>
) {
    suspend fun execute() {
        val delayTime = 10000L
        delay(delayTime)
        val location = locationState.value
        // After ten seconds without a fix, switch from LocationManager to CameraUtils updates.
        if (location == null) {
            // Unregister first so the listener is not left on LocationManager as well.
            locationManager.removeUpdates(locationListener)
            CameraUtils.requestLocationUpdates(context, locationListener)
            statusState.value = "Using Google Play Services Location"
        }
    }
}
