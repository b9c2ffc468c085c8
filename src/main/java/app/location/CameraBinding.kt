/*
 * Connects the CameraX back camera to a preview view and to either a photo or a video capture use
 * case, and saves geotagged photos. bindCamera waits for the camera provider, unbinds everything,
 * binds the preview plus one capture use case and passes that use case out through a callback.
 * takePhoto needs the ImageCapture from that callback. After a photo is written, writeGpsExif
 * stamps latitude and longitude into its EXIF GPS tags, using toExifDegrees for the rational
 * format. Results and failures reach the user only through toasts.
 */
package app.location

import android.content.Context
import android.location.Location
import android.media.ExifInterface
import android.os.Environment
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Binds the preview and, by mode, the photo or the video use case to the back camera; each bound
 * capture use case is handed to its callback. A null mode binds the video use case.
 */
fun bindCamera(
    context: Context,
    previewView: PreviewView,
    captureMode: CaptureMode?,
    lifecycleOwner: LifecycleOwner,
    onVideoCaptureReady: (VideoCapture<Recorder>) -> Unit,
    onImageCaptureReady: (ImageCapture) -> Unit
) {
    val providerFuture = ProcessCameraProvider.getInstance(context)
    // The provider future completes asynchronously, and the listener runs on the main thread, so
    // the ready callbacks are also invoked there.
    providerFuture.addListener({
        val cameraProvider = providerFuture.get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Clearing earlier bindings first lets a call with the other mode replace the previous
        // capture use case, which leaves any ImageCapture handed out before unbound.
        cameraProvider.unbindAll()
        if (captureMode == CaptureMode.PHOTO) {
            val imageCapture = ImageCapture.Builder().build()
            cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            onImageCaptureReady(imageCapture)
        } else {
            val videoCapture = VideoCapture.withOutput(Recorder.Builder().build())
            cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, videoCapture)
            onVideoCaptureReady(videoCapture)
        }
    }, ContextCompat.getMainExecutor(context))
}

/**
 * Saves a photo under the app's pictures folder and writes the location, when known, into its
 * EXIF GPS tags; a toast reports the file or the failure.
 */
fun takePhoto(context: Context, imageCapture: ImageCapture?, location: Location?) {
    if (imageCapture == null) {
        Toast.makeText(context, "Camera not ready", Toast.LENGTH_SHORT).show()
        return
    }
    val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    // Milliseconds in the name keep two photos taken within the same second from overwriting each
    // other.
    val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
    val photoFile = File(folder, "GEO_$stamp.jpg")
    val options = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    imageCapture.takePicture(options, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // A failure to write EXIF only changes the message, and the JPEG captured before stays
            // on disk.
            val message = try {
                if (location != null) writeGpsExif(photoFile, location)
                "Photo saved: ${photoFile.absolutePath}"
            } catch (e: IOException) {
                "Photo saved without location: ${e.message}"
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        override fun onError(exception: ImageCaptureException) {
            Toast.makeText(context, "Photo capture failed: ${exception.message}", Toast.LENGTH_SHORT).show()
        }
    })
}

private fun writeGpsExif(photoFile: File, location: Location) {
    val exif = ExifInterface(photoFile)
    exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toExifDegrees(location.latitude))
    // Zero counts as north. The hemisphere goes in the ref tag because the degree string holds
    // only the absolute value.
    exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, if (location.latitude < 0) "S" else "N")
    exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toExifDegrees(location.longitude))
    exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, if (location.longitude < 0) "W" else "E")
    exif.saveAttributes()
}

/** Degrees, minutes and seconds as EXIF rationals; seconds keep three decimals. */
private fun toExifDegrees(value: Double): String {
    // Rounding once to whole milliseconds of arc before splitting keeps seconds below 60. For
    // example, 12.3456 gives 44,444,160, so 12 degrees, 740 % 60 = 20 minutes and 44,160 ms,
    // written "12/1,20/1,44160/1000".
    val totalMillis = Math.round(abs(value) * 3_600_000)
    val degrees = totalMillis / 3_600_000
    val minutes = totalMillis / 60_000 % 60
    val secondsMillis = totalMillis % 60_000
    return "$degrees/1,$minutes/1,$secondsMillis/1000"
}
