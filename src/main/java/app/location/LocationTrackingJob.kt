package app.location

import A0.e0_2
import app.gesture.detectGestures
import app.input.InputScope
import com.app.geotagvideocamera.MainActivity

class LocationTrackingJob(
    private val isRecording: Boolean,
    private val statusState: e0_2<Boolean>,
    private val activity: MainActivity
) {
    /**
     * isRecording is captured at construction, so both handlers see that value, not later changes.
     */
    suspend fun execute(scope: InputScope) {
        detectGestures(
            scope,
            RecordingToggleHandler(0, statusState, isRecording),
            RecordingToggleHandler(1, activity, isRecording)
        )
    }
}
