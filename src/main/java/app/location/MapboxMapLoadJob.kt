/*
 * Downloads a 240 by 180 Mapbox streets map at @2x, centred on the location with a pin, and stores
 * the decoded bitmap in bitmapState. Unlike the Geoapify job, it treats an undecodable image as a
 * failure, so every error reaches the caller as an exception.
 */
package app.location

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

class MapboxMapLoadJob(
    private val location: Location,
    private val accessToken: String,
    private val zoomLevel: MutableIntState,
    private val bitmapState: MutableState<Bitmap?>
) {
    suspend fun execute() {
        // The host can be replaced through the mapbox.base.url system property.
        val mapUrl = "${System.getProperty("mapbox.base.url", "https://api.mapbox.com")}/styles/v1/mapbox/streets-v11/static/pin-s+ff0000(${location.longitude},${location.latitude})/${location.longitude},${location.latitude},${zoomLevel.intValue},0/240x180@2x?access_token=$accessToken"
        Log.d("MapDebug", "Loading Mapbox map with zoom level ${zoomLevel.intValue}")
        try {
            val connection = (URL(mapUrl).openConnection() as HttpURLConnection).apply {
                doInput = true
                connect()
            }
            try {
                bitmapState.value = connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
            // A failed decode has already written null into bitmapState, which clears any earlier
            // map.
            if (bitmapState.value == null) {
                Log.e("MapDebug", "Failed to decode Mapbox map bitmap")
                throw Exception("Failed to decode Mapbox map")
            } else {
                Log.d("MapDebug", "Successfully loaded Mapbox map")
            }
        } catch (e: Exception) {
            // This catch also wraps the decode failure thrown above. Callers see one plain
            // Exception whose message repeats the inner one, without the original as its cause.
            Log.e("MapDebug", "Error loading Mapbox map: ${e.message}", e)
            throw Exception("Failed to load Mapbox map: ${e.message}")
        }
    }
}
