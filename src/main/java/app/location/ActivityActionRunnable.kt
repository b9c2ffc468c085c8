/*
 * Runs one of two actions on the main activity, chosen by mode. 0 makes the window immersive full
 * screen, drawing under the system bars and the display cutout. Any other value asks the user for
 * screen-capture permission and shows a hint toast.
 */
package app.location

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.core.view.WindowCompat
import com.app.geotagvideocamera.MainActivity

class ActivityActionRunnable(
    private val activity: MainActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // From API 30 the bars are hidden through WindowInsetsController; earlier versions
                // use the deprecated systemUiVisibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InsetsHelpers.disableFitSystemWindows(activity.window)
                    activity.window.insetsController?.let {
                        it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                        InsetsHelpers.setSystemBarsBehavior(it)
                    }
                } else {
                    // For older Android versions
                    @Suppress("DEPRECATION")
                    activity.window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
                }
                // Cutout attributes exist only from API 28, so the helper call is guarded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowHelpers.setShortEdgeCutoutMode(activity.window.attributes)
                }
                // This runs on every API level, so content lays out behind the bars whichever
                // branch ran above.
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            }
            else -> {
                // The projection manager is fetched once and cached on the activity, so later runs
                // reuse it.
                if (activity.mediaProjectionManager == null) {
                    activity.mediaProjectionManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                }
                val mediaProjectionManager = activity.mediaProjectionManager!!
                val intent = mediaProjectionManager.createScreenCaptureIntent()
                // The user's answer comes back to the activity under screenCaptureRequestCode; the
                // toast shows at once, before that answer arrives.
                activity.startActivityForResult(intent, activity.screenCaptureRequestCode)
                Toast.makeText(activity, "Recording mode active. Long-press anywhere to stop recording.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
