/*
 * Listens for taps on a pointer scope and suspends until the scope ends. A double tap runs
 * RecordingToggleHandler in mode 0 with statusState, and a long press runs mode 1 with the
 * activity. isRecording is fixed at construction.
 */
package app.location

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.app.geotagvideocamera.MainActivity

class LocationTrackingJob(
    private val isRecording: Boolean,
    private val statusState: MutableState<Boolean>,
    private val activity: MainActivity
) {
    suspend fun execute(scope: PointerInputScope) {
        scope.detectTapGestures(
            onDoubleTap = RecordingToggleHandler(0, statusState, isRecording),
            onLongPress = RecordingToggleHandler(1, activity, isRecording)
        )
    }
}
