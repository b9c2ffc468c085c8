/*
 * Downloads a 240 by 180 osm-carto static map from Geoapify, centred on the location with a
 * marker, and decodes it into bitmapState. It returns the Int result of whichever Log call reports
 * the outcome. Network failures propagate as exceptions, while an undecodable body only leaves
 * bitmapState null.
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

class GeoapifyMapLoadJob(
    private val location: Location,
    private val apiKey: String,
    private val zoomLevel: MutableIntState,
    private val bitmapState: MutableState<Bitmap?>
) {
    suspend fun execute(): Int {
        // The host can be replaced through the geoapify.base.url system property; the zoom is read
        // from zoomLevel at call time.
        val mapUrl = "${System.getProperty("geoapify.base.url", "https://maps.geoapify.com")}/v1/staticmap?style=osm-carto&width=240&height=180&center=lonlat:${location.longitude},${location.latitude}&zoom=${zoomLevel.intValue}&marker=lonlat:${location.longitude},${location.latitude};color:%23ff0000;size:medium&apiKey=$apiKey"
        Log.d("MapDebug", "Trying Geoapify map with zoom level ${zoomLevel.intValue}")
        val connection = (URL(mapUrl).openConnection() as HttpURLConnection).apply {
            doInput = true
            connect()
        }
        try {
            bitmapState.value = connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            // Disconnecting in finally releases the connection even when reading or decoding
            // throws.
            connection.disconnect()
        }
        return if (bitmapState.value != null) {
            Log.d("MapDebug", "Successfully loaded Geoapify map")
        } else {
            Log.e("MapDebug", "Failed to decode Geoapify map bitmap")
        }
    }
}
