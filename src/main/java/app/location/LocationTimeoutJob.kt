package app.location

import androidx.compose.runtime.MutableState
import android.content.Context
import android.location.Location
import android.location.LocationManager
import camera.overlay.CameraUtils
import kotlinx.coroutines.delay

class LocationTimeoutJob(
    private val locationManager: LocationManager,
    private val locationListener: LocationStateListener,
    private val context: Context,
    private val locationState: MutableState<Location?>,
    private val statusState: MutableState<String>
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
