package app.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File[] photos() {
        File[] files = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void photoModeSavesJpegWithGpsExif() throws Exception {
        bind(CaptureMode.PHOTO);
        Location location = new Location("gps");
        location.setLatitude(37.8199);
        location.setLongitude(-122.4783);

        CameraBindingKt.takePhoto(activity, imageCapture[0], location);
        shadowOf(Looper.getMainLooper()).idle();

        File[] photos = photos();
        assertEquals(1, photos.length);
        byte[] jpeg = Files.readAllBytes(photos[0].toPath());
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        float[] latLong = new float[2];
        assertTrue(new ExifInterface(photos[0]).getLatLong(latLong));
        assertEquals(37.8199f, latLong[0], 1e-4f);
        assertEquals(-122.4783f, latLong[1], 1e-4f);
        assertEquals("Photo saved: " + photos[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingOrUnboundCaptureSavesNothing() {
        CameraBindingKt.takePhoto(activity, null, null);
        assertEquals("Camera not ready", ShadowToast.getTextOfLatestToast());

        bind(CaptureMode.PHOTO);
        bind(CaptureMode.VIDEO);
        CameraBindingKt.takePhoto(activity, imageCapture[0], null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Photo capture failed: Not bound to a valid Camera", ShadowToast.getTextOfLatestToast());
        assertEquals(0, photos().length);
    }
}
