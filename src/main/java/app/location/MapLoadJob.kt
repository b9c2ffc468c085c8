/*
 * Loads a static map for the location into bitmapState, trying Mapbox first and Geoapify second,
 * each on Dispatchers.IO. Any failure of the Mapbox step, including a missing key, moves on to
 * Geoapify. A missing Geoapify key or a Geoapify failure is only logged. Cancellation is rethrown
 * at both stages.
 */
package app.location

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class MapLoadJob(
    private val context: Context,
    private val location: Location,
    private val zoomLevel: MutableIntState,
    private val bitmapState: MutableState<Bitmap?>
) {
    suspend fun execute() {
        try {
            val mapboxKey = ApiKeyStore.getKey(context, "mapbox_key")
            if (mapboxKey == null || mapboxKey.isEmpty()) {
                Log.d("MapDebug", "No Mapbox API key provided, trying Geoapify")
                // Throwing here sends a missing key into the same fallback as a failed download.
                throw Exception("No Mapbox API key provided")
            }
            withContext(Dispatchers.IO) {
                MapboxMapLoadJob(location, mapboxKey, zoomLevel, bitmapState).execute()
            }
        } catch (e: Exception) {
            // Without this, cancelling the caller would start a Geoapify request instead of ending
            // the coroutine.
            if (e is CancellationException) throw e
            try {
                val geoapifyKey = ApiKeyStore.getKey(context, "geoapify_key")
                if (geoapifyKey == null || geoapifyKey.isEmpty()) {
                    Log.e("MapDebug", "No API keys provided for map services")
                    return
                }
                withContext(Dispatchers.IO) {
                    // A null bitmap from Geoapify is not an exception, so it reaches no failure
                    // log here.
                    GeoapifyMapLoadJob(location, geoapifyKey, zoomLevel, bitmapState).execute()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Geoapify errors are only logged, never rethrown; a cancellation passes on.
                Log.e("MapDebug", "All map loading attempts failed: ${e.message}", e)
            }
        }
    }
}
