/*
 * Checks that takePhoto saves no file when it has no capture use case, or one that is no longer
 * bound. A null use case yields the not-ready toast, and a photo use case unbound by a later video
 * binding fails with the CameraX error toast.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;

import java.io.File;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoTest {
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final ImageCapture[] imageCapture = new ImageCapture[1];

    private void bind(CaptureMode mode) {
        CameraBindingKt.bindCamera(activity, new PreviewView(activity), mode, activity,
                video -> Unit.INSTANCE, image -> { imageCapture[0] = image; return Unit.INSTANCE; });
        // Draining the main looper runs the provider listener, so the callbacks have fired before
        // bind returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File[] photos() {
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void missingOrUnboundCaptureSavesNothing() {
        CameraBindingKt.takePhoto(activity, null, null);
        assertEquals("Camera not ready", ShadowToast.getTextOfLatestToast());

        bind(CaptureMode.PHOTO);
        // Binding video next unbinds everything first, leaving the stored ImageCapture unbound.
        bind(CaptureMode.VIDEO);
        CameraBindingKt.takePhoto(activity, imageCapture[0], null);
        // The capture error is delivered on the main executor, so the looper is idled again before
        // the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Photo capture failed: Not bound to a valid Camera", ShadowToast.getTextOfLatestToast());
        assertEquals(0, photos().length);
    }
}
