/*
 * Checks three PrimaryDispatchTask paths and one adapter, each through an effect the test can
 * observe. A location fix must reach a listener through Robolectric's shadow LocationManager, and
 * a typeface must reach a font callback. An OptionView must answer every query from the
 * OptionBundle it wraps. Each test builds its inputs fresh, runs the work synchronously or drains
 * the main looper, and then asserts on what was collected.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adapters.LocationCallbackAdapter;
import processing.MultiCallback;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTasksTest {
    @Test
    public void fusedFixReachesLocationListener() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        List<Location> received = new ArrayList<>();
        // The listener is bound to the main looper, so the simulated fix is only delivered once
        // that looper is drained below.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new LocationCallbackAdapter(received::add), Looper.getMainLooper());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.8199);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // Requires exactly one delivery, so a duplicated callback fails this check as surely as a
        // missing one.
        assertTrue(received.size() == 1 && received.get(0).getLatitude() == 37.8199);
    }

    @Test
    public void typefaceReachesFontCallback() {
        Typeface[] delivered = new Typeface[1];
        FontCallback callback = new FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                delivered[0] = typeface;
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        };
        // Task 22 is expected to call onFontRetrieved with the typeface passed in. The failure
        // callback is empty, so a failure leaves delivered[0] null and the assertSame fails.
        new PrimaryDispatchTask(22, callback, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, delivered[0]);
    }

    @Test
    public void delegatingSetAnswersFromItsBundle() {
        OptionKey rotation = new OptionKey("camerax.core.rotation");
        OptionKey quality = new OptionKey("camerax.core.jpegQuality");
        OptionKey absent = new OptionKey("camerax.core.absent");
        OptionBundle bundle = new OptionBundle();
        bundle.insertOption(rotation, PriorityLevel.OPTIONAL, 0);
        // Rotation holds two values at different priorities. The reads below expect the REQUIRED
        // 90 to win a plain lookup, while the OPTIONAL 0 stays reachable by naming its priority.
        bundle.insertOption(rotation, PriorityLevel.REQUIRED, 90);
        bundle.insertOption(quality, PriorityLevel.OPTIONAL, 95);
        DelegatingCallbackSet options = new OptionView(bundle);
        assertEquals(90, options.retrieveOption(rotation));
        assertEquals(PriorityLevel.REQUIRED, options.getPriority(rotation));
        assertEquals(0, options.retrieveOptionWithPriority(rotation, PriorityLevel.OPTIONAL));
        assertEquals(List.of(PriorityLevel.REQUIRED, PriorityLevel.OPTIONAL), new ArrayList<>(options.getPriorities(rotation)));
        // Quality is listed before rotation even though rotation was inserted first, which matches
        // the alphabetical order of their ids.
        assertEquals(List.of(quality, rotation), new ArrayList<>(options.listOptions()));
        assertEquals(-1, options.retrieveOptionOrDefault(absent, -1));
        assertEquals(false, options.containsOption(absent));
        List<Object> found = new ArrayList<>();
        options.findOptions(new MultiCallback(1, null, found));
        assertEquals(List.of(quality, rotation), found);
        assertThrows(IllegalArgumentException.class, () -> options.retrieveOption(absent));
    }
}
