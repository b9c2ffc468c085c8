/*
 * Sets the address FakeGeocoder returns, feeds one coordinate to AppScreen, and waits until the
 * address text shows and the map placeholder text is gone, then prints the screen texts and saves
 * a screenshot.
 */
package com.app.geotagvideocamera

import android.location.Address
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Locale

/** The start command: shows the main screen with one GPS fix and its address, and saves a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun showMainScreen() {
        val screen = AppScreen()
        val address = Address(Locale.US).apply {
            featureName = "Golden Gate Bridge"
            locality = "San Francisco"
            adminArea = "CA"
        }
        FakeGeocoder.addresses = listOf(address)
        screen.feedLocation(37.8199, -122.4783)
        // Both parts must hold together, since the address text alone could appear while the map
        // placeholder is still on screen.
        screen.await { screen.texts().any { it.contains("Golden Gate") } && "Loading map...\nDouble-tap to set API key" !in screen.texts() }
        screen.idle(3000)
        println("Screen texts:")
        screen.texts().forEach { println("  $it") }
        screen.screenshot(File("target/screen.png"))
        screen.close()
    }
}
