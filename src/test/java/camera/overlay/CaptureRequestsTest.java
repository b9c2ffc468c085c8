/*
 * Builds camera2 capture requests with CameraUtils against a camera opened through Robolectric's
 * shadow CameraManager. It checks which values reach the request: capture intent, frame rate
 * range, stabilization, JPEG settings, tag and targets. A second test covers small helpers for
 * capture type names, duration text and the extender version check.
 */
package camera.overlay;

import static camera.overlay.CameraUtils.Companion;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.camera.camera2.internal.compat.workaround.TemplateParamsOverride;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.StreamSpec;
import app.tasks.ManagedSurface;

@RunWith(RobolectricTestRunner.class)
public class CaptureRequestsTest {
    /**
     * target is the key that config places in its surface list. Each test maps it to surface so
     * the request builder can find a real Surface.
     */
    private final ManagedSurface target = new ManagedSurface();
    private final Surface surface = new Surface(new SurfaceTexture(0));

    private static CameraDevice open() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Registering camera id 0 with default characteristics gives openCamera a camera to open.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraDevice[] device = new CameraDevice[1];
        manager.openCamera("0", new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                device[0] = camera;
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        }, new Handler(Looper.getMainLooper()));
        // The open callback is posted to the main looper, so device[0] is set only after idling.
        // It stays null if the open fails.
        shadowOf(Looper.getMainLooper()).idle();
        return device[0];
    }

    private CaptureConfig config(int template, Range<Integer> fps, int previewStabilization) {
        Map<Config.Option, Object> options = new HashMap<>();
        options.put(CaptureConfig.OPTION_ROTATION, 90);
        options.put(CaptureConfig.OPTION_JPEG_QUALITY, 85);
        // JPEG quality is given twice: 85 through the core option and 70 as a raw camera2 key. The
        // tests expect 70 in the request.
        options.put(new Config.Option("camera2.captureRequest.option.android.jpeg.quality", CaptureRequest.JPEG_QUALITY), (byte) 70);
        // This option has a null capture request key, and the requests below are still expected to
        // build and carry the other options.
        options.put(new Config.Option("camerax.core.imageCapture.flashMode", null), 2);
        return new CaptureConfig(List.of(target), new OptionsBundle(options), template, fps, previewStabilization, 2, "tag", null);
    }

    @Test
    public void requestsCarryTemplateIntentFixedSettingsAndOptions() throws Exception {
        CameraDevice device = open();
        // Uses template 3 with a 15–30 fps range and no preview stabilization, and the surface map
        // ties target to surface.
        CaptureRequest request = Companion.buildCaptureRequest(config(3, new Range<>(15, 30), 0), device, new HashMap<>(Map.of(target, surface)), true, new TemplateParamsOverride(true, false));
        assertEquals(1, (int) request.get(CaptureRequest.CONTROL_CAPTURE_INTENT));
        assertEquals(new Range<>(15, 30), request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
        assertEquals(1, (int) request.get(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE));
        assertEquals(90, (int) request.get(CaptureRequest.JPEG_ORIENTATION));
        assertEquals(70, (byte) request.get(CaptureRequest.JPEG_QUALITY));
        assertTrue("tag".equals(request.getTag()) && request.containsTarget(surface));
        // A template request with an unspecified range carries neither intent nor range, but it
        // still carries the options.
        CaptureRequest template = Companion.buildTemplateRequest(config(4, StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED, 1), device, new TemplateParamsOverride(true, false));
        assertNull(template.get(CaptureRequest.CONTROL_CAPTURE_INTENT));
        assertNull(template.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
        assertEquals(70, (byte) template.get(CaptureRequest.JPEG_QUALITY));
        // An empty surface map leaves the config's target unresolved, so building is expected to
        // fail.
        assertThrows(IllegalArgumentException.class, () -> Companion.buildCaptureRequest(config(1, StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED, 0), device, new HashMap<>(), false, new TemplateParamsOverride(false, false)));
    }

    @Test
    public void captureNamesDurationAndExtenderVersionRead() {
        // 0xF has four bits set but yields only three names, and 0x8 alone yields an empty string,
        // so that bit has no name.
        assertEquals("IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE", Companion.captureTypeNames(0xF));
        assertEquals("", Companion.captureTypeNames(0x8));
        // Read as microseconds, 3,723,004,999 splits into 1 h, 2 min, 3 s, 4 ms and 999 µs. The
        // last part is dropped rather than rounded.
        assertEquals("01:02:03.004", Companion.formatDuration(3_723_004_999L));
        // Version 0.0 passes and 0.1 does not, with DefaultExtender as the extender in use.
        assertTrue(Companion.isVersionAtLeast(new Version(0, 0)));
        assertTrue(Companion.getExtender() instanceof DefaultExtender);
        assertFalse(Companion.isVersionAtLeast(new Version(0, 1)));
    }
}
