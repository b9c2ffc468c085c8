package com.app.geotagvideocamera

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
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
import java.io.File
import java.time.Duration

/** Runs MainActivity under Robolectric and reads or drives its Compose screen through the semantics tree. */
class AppScreen(mapboxKey: String? = "test-key", geoapifyKey: String? = null) {
    val server: StaticMapServer = StaticMapServer.start()
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        FakeGeocoder.addresses = emptyList()
        FakeGeocoder.error = null
        System.setProperty("mapbox.base.url", server.baseUrl())
        System.setProperty("geoapify.base.url", server.baseUrl())
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO
        )
        val prefs = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).edit()
        mapboxKey?.let { prefs.putString("mapbox_key", it) }
        geoapifyKey?.let { prefs.putString("geoapify_key", it) }
        prefs.commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(100)
    }

    fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            val step = minOf(left, 16)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
        looper.idle()
    }

    /** Waits (in steps of real time, for work on other threads) until [done] holds or the time is up. */
    fun await(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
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
        location.time = System.currentTimeMillis()
        location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        shadowOf(activity.locationManager).simulateLocation(location)
        idle(100)
    }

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
        roots.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun labelled(label: String): SemanticsNode = nodes().first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
    }

    /** Clicks the node showing [label], or the nearest clickable parent of it. */
    fun click(label: String) {
        var node: SemanticsNode? = labelled(label)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(100)
    }

    private fun touch(action: Int) {
        val view = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 3f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** A double tap, or with [holdMillis] a long press, in the screen's upper middle. */
    fun tap(times: Int = 2, holdMillis: Long = 0) {
        repeat(times) {
            touch(MotionEvent.ACTION_DOWN)
            idle(if (holdMillis > 0) holdMillis else 50)
            touch(MotionEvent.ACTION_UP)
            idle(100)
        }
        idle(400)
    }

    fun screenshot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        controller.pause().stop().destroy()
        server.stop()
    }
}

/** Robolectric's Geocoder answers per instance; the app makes its own, so tests set the answer here. */
@Implements(Geocoder::class)
class FakeGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        error?.let { listener.onError(it) } ?: listener.onGeocode(addresses)
    }

    companion object {
        var addresses: List<Address> = emptyList()
        var error: String? = null

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
