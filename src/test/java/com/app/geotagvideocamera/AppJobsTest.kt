/*
 * Drives the geotag camera app end to end under Robolectric with native graphics. Each test builds
 * an AppScreen, which starts MainActivity with chosen preferences and permissions. The test then
 * feeds locations, taps, clicks and dialog buttons, and reads back Compose texts, saved
 * preferences, toasts and files. tearDown closes whichever screen was assigned last, so tests that
 * open several screens close the earlier ones themselves. Two tests also run a location job inside
 * an already cancelled coroutine to check that it stops early.
 */
package com.app.geotagvideocamera

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.media.ExifInterface
import android.os.Environment
import android.view.WindowManager
import android.widget.EditText
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.location.MapLoadJob
import app.location.ReverseGeocodeJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The app's jobs, each run from MainActivity through its screen as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppJobsTest {
    private lateinit var screen: AppScreen

    /**
     * screen is lateinit, so this throws if a test ended before assigning it.
     */
    @After
    fun tearDown() = screen.close()

    /**
     * Needs at least two parts: the first becomes the feature name and the second the locality,
     * which the app shows joined by a comma.
     */
    private fun address(vararg parts: String) = Address(Locale.US).apply {
        featureName = parts[0]
        locality = parts[1]
    }

    /**
     * True once no text starts with the map's loading or waiting message; it does not check that
     * an image was drawn.
     */
    private val mapShown get() = screen.texts().none { it.startsWith("Loading map") || it.startsWith("Waiting") }

    @Test
    fun startAsksPermissionsWarnsWithoutKeyThenShowsScreen() {
        screen = AppScreen(prefs = emptyMap(), grant = false)
        // With grant false, no permission is pre-granted, so the activity must request location
        // itself.
        assertTrue(shadowOf(screen.activity).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
            screen.activity.window.attributes.layoutInDisplayCutoutMode)
        // The dialog shown at start is held before the screen is read, and the waiting text must
        // stay hidden until its positive button is pressed.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(screen.texts().none { it.startsWith("Waiting for location") })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle(200)
        assertEquals("No API key provided. Maps will be limited.", ShadowToast.getTextOfLatestToast())
        assertTrue("Waiting for location...\nDouble-tap for settings" in screen.texts())
    }

    @Test
    fun topBarShowsClockAndGpsStatus() {
        screen = AppScreen()
        // The first text in pre-order is the clock, with the date as year-month-day followed by
        // the time in seconds.
        assertTrue(screen.texts()[0].matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertTrue("Searching..." in screen.texts())
        screen.feedLocation(37.8199, -122.4783, accuracy = 23.7f)
        // An accuracy of 23.7 m is shown as 23m, so the value is cut rather than rounded.
        assertTrue("GPS Active (23m)" in screen.texts())
        screen.idle(1000)
        // After one second of looper time, a fix with 10 m accuracy is reported as fixed.
        screen.feedLocation(37.8199, -122.4783, accuracy = 10f)
        assertTrue("GPS Fixed" in screen.texts())
    }

    @Test
    fun trackingFallsBackToFusedLocationAfterTenSecondsAndStopsOnDispose() {
        screen = AppScreen()
        val shadowManager = shadowOf(screen.activity.locationManager)
        assertEquals(1, shadowManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
        // await returns quietly at its deadline, so this 8-second wait is expected to time out
        // with the search still running. The following 4 seconds then cover the switch to the
        // fused provider.
        screen.await(8000) { "Searching..." !in screen.texts() }
        assertTrue("Searching..." in screen.texts())
        screen.await(4000) { "Using Google Play Services Location" in screen.texts() }
        assertTrue("Using Google Play Services Location" in screen.texts())
        screen.feedLocation(48.8584, 2.2945)
        assertTrue("48.858400°, 2.294500°" in screen.texts())
        // Destroying the activity must remove every location listener of the app's listener type.
        screen.controller.pause().stop().destroy()
        assertTrue(shadowManager.getLocationUpdateListeners().none { it is app.location.LocationStateListener })
    }

    @Test
    fun addressIsLookedUpAndPlacedTopBottomOrAboveMap() {
        // Each position gets a fresh screen, and the geocoder answer is set after AppScreen's
        // init, because init clears it.
        for (position in listOf("top", "bottom", "above_map")) {
            screen = AppScreen(prefs = mapOf("mapbox_key" to "k", "address_position" to position))
            FakeGeocoder.addresses = listOf(address("Pier 39", "San Francisco"))
            screen.feedLocation(37.8087, -122.4098)
            screen.await { "Pier 39, San Francisco" in screen.texts() }
            val addressTop = screen.node("Pier 39, San Francisco").boundsInRoot.top
            val coordinatesTop = screen.node("37.808700°, -122.409800°").boundsInRoot.top
            // The map area is taken as the 160 dp directly above the coordinates, converted to
            // pixels. An address whose top is above that area counts as above_map, one more than
            // 50 px above the coordinates counts as top, and anything lower counts as bottom.
            val mapTop = coordinatesTop - 160 * screen.activity.resources.displayMetrics.density
            val placed = if (addressTop < mapTop) "above_map" else if (addressTop < coordinatesTop - 50) "top" else "bottom"
            assertEquals(position, placed)
            assertFalse(screen.node("Pier 39, San Francisco").boundsInRoot
                .overlaps(screen.node("37.808700°, -122.409800°").boundsInRoot))
            screen.close()
        }
        screen = AppScreen()
        // While the geocoder throws, the app must show a failure text in place of an address.
        FakeGeocoder.failure = true
        screen.feedLocation(37.8087, -122.4098)
        screen.await { "Address lookup failed" in screen.texts() }
        assertTrue("Address lookup failed" in screen.texts())

        FakeGeocoder.failure = false
        val address = mutableStateOf("")
        // Run in a cancelled coroutine, the job must stop before its end, and it must not write
        // the failure text into the state it was given.
        assertFalse(cancelled { ReverseGeocodeJob(screen.activity, location(), address).execute() })
        assertNotEquals("Address lookup failed", address.value)
    }

    private fun location() = Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.8199; longitude = -122.4783 }

    /** Runs [job] in a coroutine that a recomposition has cancelled; true if it ran on to the end. */
    private fun cancelled(job: suspend () -> Unit): Boolean {
        // The launched coroutine is cancelled before job runs, so job's first cancellable
        // suspension throws CancellationException and finished stays false. runBlocking treats a
        // child's cancellation as normal and returns.
        var finished = false
        runBlocking {
            launch {
                cancel()
                job()
                finished = true
            }
        }
        return finished
    }

    @Test
    fun staticMapComesFromMapboxElseGeoapifyElseNone() {
        screen = AppScreen()
        // This is set after AppScreen's init, which pointed both hosts at the test server, so only
        // the geoapify host is moved away while the default mapbox_key remains.
        System.setProperty("geoapify.base.url", "http://127.0.0.1:9")
        screen.feedLocation(37.8199, -122.4783)
        screen.await { mapShown }
        assertTrue(mapShown)
        val bitmap = mutableStateOf<Bitmap?>(null)
        // Uses the same cancellation check as the address job, with zoom 15 and an empty bitmap
        // state.
        assertFalse(cancelled {
            MapLoadJob(screen.activity, location(), mutableIntStateOf(15), bitmap).execute()
        })
        screen.close()

        screen = AppScreen(prefs = mapOf("mapbox_key" to "k", "geoapify_key" to "g"))
        // Here both keys are set and the mapbox host is moved off the test server, so loading must
        // still finish without it.
        System.setProperty("mapbox.base.url", "http://127.0.0.1:9")
        screen.feedLocation(37.8199, -122.4783)
        screen.await { mapShown }
        assertTrue(mapShown)
        screen.close()

        // Empty keys bring up the no-key dialog, which is confirmed; a second later the loading or
        // waiting text must still be present.
        screen = AppScreen(prefs = mapOf("mapbox_key" to "", "geoapify_key" to ""))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.feedLocation(37.8199, -122.4783)
        screen.await(1000) { mapShown }
        assertFalse(mapShown)
    }

    @Test
    fun coordinatesShowSixDecimals() {
        screen = AppScreen()
        screen.feedLocation(-33.856784, 151.215297)
        assertTrue("-33.856784°, 151.215297°" in screen.texts())
    }

    @Test
    fun settingsDialogChangesAndSavesEachSetting() {
        screen = AppScreen()
        // tap defaults to a double tap, which opens the settings dialog; later steps reopen or
        // scroll the dialog as needed.
        screen.tap()
        screen.click("Enable Debug Location (Golden Gate Bridge)")
        assertTrue("37.819900°, -122.478300°" in screen.texts())
        screen.tap()
        screen.click("Disable Debug Location")
        screen.tap()
        // The first node that has a SetProgress action is the zoom slider, and setting it to 5 is
        // saved as an Int.
        screen.nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(5f)
        screen.idle(200)
        assertTrue("Map Zoom Level: 5" in screen.texts())
        assertEquals(5, screen.prefs()["map_zoom"])

        screen.toggle("Show Map")
        assertEquals(false, screen.prefs()["show_map"])
        // Switching one flag also writes show_coordinates, which appears here as true.
        assertEquals(true, screen.prefs()["show_coordinates"])

        // Settings items are composed lazily, so the list must be scrolled to item 3 before its
        // buttons can be found.
        screen.scrollSettingsTo(3)
        screen.click("Above Map")
        assertEquals("above_map", screen.prefs()["address_position"])

        screen.scrollSettingsTo(4)
        screen.toggle("Use In-App Video Recording")
        // Turning in-app recording on shows a warning, and its positive button confirms the
        // change.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle(200)
        assertEquals(true, screen.prefs()["use_in_app_recording"])

        screen.tap()
        screen.scrollSettingsTo(5)
        screen.click("Set Mapbox API Key")
        val keyDialog = ShadowAlertDialog.getLatestAlertDialog()
        // The key dialog's view is either the EditText itself or a container whose first child is
        // that EditText; the padded text must be saved trimmed.
        shadowOf(keyDialog).view.let { it as? EditText ?: (it as android.view.ViewGroup).getChildAt(0) as EditText }
            .setText(" new-key ")
        keyDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle(100)
        assertEquals("new-key", screen.prefs()["mapbox_key"])

        screen.tap()
        screen.click("Close")
        // Close dismisses the settings, so their title no longer appears in any window.
        assertFalse(screen.shows("Location Settings"))
    }

    @Test
    fun cancellingTheRecordingWarningKeepsRecordingOff() {
        screen = AppScreen()
        screen.tap()
        screen.scrollSettingsTo(4)
        screen.toggle("Use In-App Video Recording")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        screen.idle(200)
        // The negative button leaves the preference unwritten, not merely set to false.
        assertFalse(screen.prefs().containsKey("use_in_app_recording"))
        assertFalse(screen.shows("Start Recording"))
    }

    @Test
    fun modeToggleSwitchesBetweenVideoAndPhoto() {
        screen = AppScreen()
        assertTrue(!screen.shows("Take Photo"))
        screen.click("Toggle camera mode")
        // node throws if no node shows the label, so this line by itself asserts that photo mode
        // is active.
        screen.node("Take Photo")
        screen.click("Toggle camera mode")
        assertTrue(!screen.shows("Take Photo"))
    }

    @Test
    fun photoButtonSavesGeotaggedJpeg() {
        screen = AppScreen()
        screen.feedLocation(37.8199, -122.4783)
        screen.click("Toggle camera mode")
        screen.click("Take Photo")
        // single() also checks that exactly one file was written.
        val photo = screen.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        val latLong = FloatArray(2)
        assertTrue(ExifInterface(photo).getLatLong(latLong))
        assertEquals(37.8199f, latLong[0], 1e-4f)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Photo saved"))
    }

    @Test
    fun recordingStartsWithCaptureConsentShowsIndicatorAndLongPressStops() {
        screen = AppScreen(prefs = mapOf("mapbox_key" to "k", "use_in_app_recording" to true))
        screen.click("Start Recording")
        // Starting a recording asks for screen-capture consent through an activity result, and
        // feeding RESULT_OK back lets the recording begin.
        val request = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(screen.activity.screenCaptureRequestCode, request.requestCode)
        shadowOf(screen.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        screen.idle(200)
        assertTrue(screen.activity.recordingState.value)
        assertTrue(!screen.shows("Toggle camera mode"))
        // While recording, a double tap no longer opens settings, and a single press held for 800
        // ms stops the recording.
        screen.tap()
        assertFalse(screen.shows("Location Settings"))
        screen.tap(times = 1, holdMillis = 800)
        assertFalse(screen.activity.recordingState.value)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Recording"))
    }
}
