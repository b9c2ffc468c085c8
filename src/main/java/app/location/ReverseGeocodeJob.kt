/*
 * Runs ReverseGeocodeCoroutine on Dispatchers.IO to fill addressState for the location, and turns
 * any failure except cancellation into a logged error.
 */
package app.location

import androidx.compose.runtime.MutableState
import android.content.Context
import android.location.Location
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class ReverseGeocodeJob(
    private val context: Context,
    private val location: Location,
    private val addressState: MutableState<String>
) {
    suspend fun execute() {
        try {
            withContext(Dispatchers.IO) {
                ReverseGeocodeCoroutine(context, location, addressState).execute()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled caller ends without overwriting the address
            // with the failure text.
            if (e is CancellationException) throw e
            Log.e("Geocoder", "Error getting address", e)
            // Any other exception replaces the address with this fixed text.
            addressState.value = "Address lookup failed"
        }
    }
}
