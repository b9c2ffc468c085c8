/*
 * Test harness that starts MainActivity under Robolectric with preset preferences, permissions and
 * a local static map server. It then drives and inspects the Compose UI through the semantics tree
 * of every window. Each action is followed by idle, which advances the main looper so
 * recompositions, toasts and dialogs settle before the next read; await adds real sleeps for work
 * on other threads. The shadows below answer geocoding from shared companion fields, deliver
 * test-provider fixes as simulated ones, and give screen capture a projection whose stop reports
 * to its callback. close must be called once for each screen.
 */
package com.app.geotagvideocamera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.display.VirtualDisplay
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import mapserver.StaticMapServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLocationManager
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import java.time.Duration

/** Runs MainActivity under Robolectric and reads or drives its Compose screen through the semantics tree. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppScreen(prefs: Map<String, Any> = mapOf("mapbox_key" to "test-key"), grant: Boolean = true) {
    /**
     * Started first so that both map base-URL properties can point at it before the activity is
     * built.
     */
    val server: StaticMapServer = StaticMapServer.start()
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        // Runs before anything from this screen can post to Compose's dispatcher.
        releaseComposeDispatcher()
        // The geocoder answer is static, so an earlier test's addresses or failure flag would
        // otherwise carry over.
        FakeGeocoder.addresses = emptyList()
        FakeGeocoder.failure = false
        System.setProperty("mapbox.base.url", server.baseUrl())
        System.setProperty("geoapify.base.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        if (grant) {
            shadowOf(context).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO
            )
        }
        // Booleans and Ints keep their types and everything else is stored as its string form.
        // commit, unlike apply, writes synchronously, so the activity built next sees the values.
        val editor = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).edit()
        prefs.forEach { (key, value) ->
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.commit()
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
    }

    /**
     * Compose's main dispatcher lives for the whole sandbox; a dispatch that an earlier test left
     * queued when Robolectric cleared the looper would block it, so run it now.
     */
    private fun releaseComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // The object read from the private field is used as both a Runnable and a
        // Choreographer.FrameCallback, so it has to implement both interfaces.
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            .get(dispatcher)
        (callback as Runnable).run()
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            // Advances the looper clock in 16 ms steps rather than one jump, so frame callbacks
            // run at each step: 100 ms becomes six 16 ms steps and one 4 ms step. idle() then runs
            // whatever is due.
            val step = minOf(left, 16)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
        looper.idle()
    }

    /** Waits (in steps of real time, for work on other threads) until [done] holds or the time is up. */
    fun await(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // done is checked before each round and a timeout returns without error, so callers assert
        // afterwards. Each round sleeps 20 ms of real time but advances the looper by only 16 ms.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(16)
        }
    }

    fun feedLocation(latitude: Double, longitude: Double, accuracy: Float = 5f) {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = latitude
        location.longitude = longitude
        location.accuracy = accuracy
        // Current wall-clock and elapsed-realtime timestamps make the fix look fresh.
        location.time = System.currentTimeMillis()
        location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        shadowOf(activity.locationManager).simulateLocation(location)
        idle(100)
    }

    /**
     * This covers every window added through the window manager, including dialogs, so their texts
     * are found too.
     */
    private fun rootViews(): List<View> = WindowManagerGlobal.getInstance().windowViews

    private fun composeRoots(view: View, into: MutableList<RootForTest>) {
        if (view is RootForTest) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoots(view.getChildAt(i), into)
    }

    fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        rootViews().forEach { composeRoots(it, roots) }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        roots.forEach {
            // Measuring and laying out first makes the semantics reflect the latest state. The
            // unmerged tree keeps each text on its own node, and nodes are listed in depth-first
            // pre-order.
            it.measureAndLayoutForTest()
            walk(it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return all
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * A text must match the label exactly, while a content description only needs to be one of the
     * node's descriptions.
     */
    private fun SemanticsNode.labelled(label: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    fun node(label: String): SemanticsNode = nodes().first { it.labelled(label) }

    fun shows(label: String) = nodes().any { it.labelled(label) }

    /** Clicks the first node showing [label] that is, or lies in, something clickable. */
    fun click(label: String) {
        fun SemanticsNode.clickable(): SemanticsNode? =
            if (config.getOrNull(SemanticsActions.OnClick) != null) this else parent?.clickable()
        // From each labelled node this climbs to the nearest ancestor with an OnClick action; it
        // throws NoSuchElementException if no labelled node has one.
        nodes().filter { it.labelled(label) }.firstNotNullOf { it.clickable() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    private fun touch(action: Int) {
        val view = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        // Touches at half the width and one third of the height, using the same time as both the
        // down time and the event time.
        val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 3f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** A double tap, or with [holdMillis] a long press, in the screen's upper middle. */
    fun tap(times: Int = 2, holdMillis: Long = 0) {
        repeat(times) {
            touch(MotionEvent.ACTION_DOWN)
            // A hold calls await with a condition that never holds, so it runs for the full time
            // in real sleeps while the looper advances.
            if (holdMillis > 0) await(holdMillis) { false } else idle(50)
            touch(MotionEvent.ACTION_UP)
            idle(100)
        }
        // Lets the work that follows the gesture run before the caller reads the screen.
        idle(400)
    }

    /** Flips the switch that follows [label] in its row. */
    fun toggle(label: String) {
        val all = nodes()
        // Works on pre-order, taking the first toggleable node at or after the label. If the label
        // is missing, indexOfFirst gives -1 and drop throws IllegalArgumentException.
        all.drop(all.indexOfFirst { it.labelled(label) })
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(200)
    }

    fun screenshot(file: File) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, so a view that has not been laid out still
        // gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun prefs() = activity.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).all

    /** Scrolls the settings list so that its item [index] is composed. */
    fun scrollSettingsTo(index: Int) {
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        idle(200)
    }

    /** Ends the activity and runs what it left queued, so Compose's main dispatcher is free for the next test. */
    fun close() {
        // A test may already have destroyed the activity, so it is only torn down if it is still
        // alive.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
        idle(100)
        server.stop()
    }
}

/** Robolectric's Geocoder answers per instance; the app makes its own, so tests set the answer here. */
@Implements(Geocoder::class)
class FakeGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        // With failure set, require throws IllegalArgumentException and the listener is never
        // called.
        require(!failure) { "geocoder unavailable" }
        listener.onGeocode(addresses)
    }

    companion object {
        /**
         * Static state shared by every Geocoder instance; AppScreen's init resets it.
         */
        var addresses: List<Address> = emptyList()
        var failure = false

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}

/** Robolectric keeps no test providers: a test-provider fix is delivered as a simulated one. */
@Implements(LocationManager::class)
class TestProviderLocationManager : ShadowLocationManager() {
    /**
     * Passes the fix to simulateLocation, so registered listeners receive it as an ordinary
     * update.
     */
    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) = simulateLocation(location)
}

/** Robolectric has no screen capture: consent gives a projection whose stop() reports back. */
@Implements(MediaProjectionManager::class)
class FakeProjectionManager {
    /**
     * Any result code yields a new MediaProjection object created through Shadow.
     */
    @Implementation
    fun getMediaProjection(resultCode: Int, data: Intent): MediaProjection = Shadow.newInstanceOf(MediaProjection::class.java)
}

@Implements(MediaProjection::class)
class FakeProjection {
    /**
     * Only the most recently registered callback is kept.
     */
    private var callback: MediaProjection.Callback? = null

    @Implementation
    fun registerCallback(callback: MediaProjection.Callback, handler: Handler?) {
        this.callback = callback
    }

    @Implementation
    fun createVirtualDisplay(
        name: String, width: Int, height: Int, dpi: Int, flags: Int, surface: Surface?,
        callback: VirtualDisplay.Callback?, handler: Handler?
    ): VirtualDisplay? = null

    @Implementation
    fun stop() {
        // Lets a stop reach whoever registered a callback; with no callback registered it does
        // nothing.
        callback?.onStop()
    }
}
