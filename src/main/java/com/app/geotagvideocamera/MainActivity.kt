/*
 * Runs the geotag camera screen. On create it requests any missing camera, location and audio
 * permissions and shows the Compose main screen, first blocking with a dialog when neither map key
 * is stored. A screen-capture result starts a MediaRecorder fed by a mirroring virtual display,
 * and stopScreenRecording tears down the recorder, display and projection and reports the file.
 * Those objects and the output file are set together on start and cleared together on stop, while
 * recordingState tracks whether a recording runs. A GPS test provider can be fed a fixed position
 * and is removed on destroy.
 */
package com.app.geotagvideocamera

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.location.ActivityActionRunnable
import app.location.ApiKeyStore
import app.location.ApiKeyWarningListener
import app.location.MainScreenContent
import app.location.ViewApiHelpers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : ComponentActivity() {
    lateinit var locationManager: LocationManager
    var mediaProjectionManager: MediaProjectionManager? = null
    val screenCaptureRequestCode = 1001
    /**
     * Compose state the screen observes. It turns true only after recorder.start() and false when
     * the recording is torn down, and toggleRecording branches on it.
     */
    val recordingState: MutableState<Boolean> = mutableStateOf(false)
    var videoCapture: VideoCapture<Recorder>? = null

    /**
     * These three fields and recordingFile are non-null only while a recording runs, and
     * stopScreenRecording clears all of them.
     */
    private var mediaProjection: MediaProjection? = null
    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var recordingFile: File? = null
    private var debugLocationActive = false

    /**
     * The grant result is ignored, and startScreenRecording checks the audio permission itself
     * when a recording starts.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // post() queues the runnable on the main thread, so it runs after onCreate has returned.
        window.decorView.post(ActivityActionRunnable(this, 0))
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val missing = PERMISSIONS.filter { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            permissionLauncher.launch(missing.toTypedArray())
        }

        // isNullOrEmpty treats a saved blank key like a missing one, so the warning shows unless
        // at least one key has text.
        if (ApiKeyStore.getKey(this, "mapbox_key").isNullOrEmpty() &&
            ApiKeyStore.getKey(this, "geoapify_key").isNullOrEmpty()
        ) {
            // The dialog is not cancelable, so it can be left only through Continue, and onCreate
            // itself does not set the content on this path.
            AlertDialog.Builder(this)
                .setTitle("Map API Key Missing")
                .setMessage("No Mapbox or Geoapify API key is stored. Double-tap the screen to open the settings and add one.")
                .setCancelable(false)
                .setPositiveButton("Continue", ApiKeyWarningListener(0, this))
                .show()
        } else {
            showMainScreen()
        }
    }

    fun proceedWithoutApiKey() {
        showMainScreen()
    }

    private fun showMainScreen() {
        setContent {
            MaterialTheme {
                MainScreenContent(1, this@MainActivity).invoke(currentComposer, 0)
            }
        }
    }

    /** Starts the screen capture (the system asks the user first) or stops the running recording. */
    fun toggleRecording() {
        if (recordingState.value) {
            stopScreenRecording()
        } else {
            ActivityActionRunnable(this, 1).run()
        }
    }

    /** The long-press while recording: ends the in-app recording. */
    fun enableInAppRecording() {
        if (recordingState.value) {
            stopScreenRecording()
        }
    }

    /** Feeds the fixed Golden Gate Bridge position through a GPS test provider. */
    @Suppress("DEPRECATION")
    fun enableDebugTestLocation() {
        // The provider is added and enabled only on the first call, and later calls just push a
        // fresh fix.
        if (!debugLocationActive) {
            // The flags say the provider needs no network, satellite or cell and costs nothing,
            // and that it supports altitude, speed and bearing.
            locationManager.addTestProvider(
                LocationManager.GPS_PROVIDER, false, false, false, false, true, true, true,
                Criteria.POWER_LOW, Criteria.ACCURACY_FINE
            )
            locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
            debugLocationActive = true
        }
        // Time and elapsed-realtime time are set because setTestProviderLocation rejects a
        // location that lacks them.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = DEBUG_LATITUDE
            longitude = DEBUG_LONGITUDE
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        locationManager.setTestProviderLocation(LocationManager.GPS_PROVIDER, location)
    }

    fun disableDebugTestLocation() {
        // Does nothing unless enableDebugTestLocation added the provider, so onDestroy can call it
        // unconditionally.
        if (debugLocationActive) {
            locationManager.removeTestProvider(LocationManager.GPS_PROVIDER)
            debugLocationActive = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != screenCaptureRequestCode) return
        if (resultCode == RESULT_OK && data != null) {
            startScreenRecording(resultCode, data)
        } else {
            Toast.makeText(this, "Screen recording permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startScreenRecording(resultCode: Int, data: Intent) {
        val metrics = resources.displayMetrics
        // Encoders want even dimensions.
        val width = metrics.widthPixels and 1.inv()
        // Clearing the low bit rounds down to an even number, so 1081 becomes 1080. The encoder
        // and the virtual display use the same size.
        val height = metrics.heightPixels and 1.inv()
        val folder = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        val file = File(folder, "GEO_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.mp4")
        // From Android 12 (API 31) the recorder comes from a helper given the context, and older
        // releases use the deprecated no-argument constructor.
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ViewApiHelpers.createMediaRecorder(this)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
        val withAudio = checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        // MediaRecorder requires this order: sources before the output format, the format before
        // the file and encoders, and prepare() last, which can throw IOException.
        try {
            if (withAudio) recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (withAudio) recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setVideoSize(width, height)
            recorder.setVideoFrameRate(30)
            recorder.setVideoEncodingBitRate(8_000_000)
            recorder.prepare()
        } catch (e: IOException) {
            recorder.release()
            Toast.makeText(this, "Could not start recording: ${e.message}", Toast.LENGTH_LONG).show()
            return
        }
        // The projection is requested only after prepare succeeded, so a failed prepare never
        // starts a capture session.
        val projection = mediaProjectionManager!!.getMediaProjection(resultCode, data)
        projection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                stopScreenRecording()
            }
        }, Handler(Looper.getMainLooper()))
        mediaProjection = projection
        mediaRecorder = recorder
        recordingFile = file
        // The auto-mirror virtual display renders the screen into the recorder's input surface,
        // which exists only after prepare().
        virtualDisplay = projection.createVirtualDisplay(
            "GeotagScreenRecording", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, null
        )
        recorder.start()
        recordingState.value = true
    }

    private fun stopScreenRecording() {
        // Returns at once when nothing is recording, which turns repeated calls into no-ops.
        val recorder = mediaRecorder ?: return
        // Clearing the field first means the onStop callback fired by mediaProjection.stop() below
        // finds null and returns, instead of stopping twice.
        mediaRecorder = null
        // stop() throws a RuntimeException when no valid data was recorded, for instance when
        // stopped right after start, and that counts as a failed save.
        val saved = try {
            recorder.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        recorder.release()
        virtualDisplay?.release()
        virtualDisplay = null
        mediaProjection?.stop()
        mediaProjection = null
        recordingState.value = false
        val file = recordingFile
        recordingFile = null
        if (saved && file != null) {
            Toast.makeText(this, "Recording saved: ${file.absolutePath}", Toast.LENGTH_LONG).show()
        } else {
            file?.delete()
            Toast.makeText(this, "Recording failed", Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        // Ends any recording and removes the test provider before the activity goes away, and both
        // calls are no-ops when idle.
        stopScreenRecording()
        disableDebugTestLocation()
        super.onDestroy()
    }

    companion object {
        private const val DEBUG_LATITUDE = 37.8199
        private const val DEBUG_LONGITUDE = -122.4783

        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO
        )
    }
}
