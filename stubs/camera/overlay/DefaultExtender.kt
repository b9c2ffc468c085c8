/** Stand-in for CameraX's DefaultExtenderVersioning: a device without an extensions library, version 0.0. */
package camera.overlay

import android.graphics.Typeface
import android.view.View

open class DefaultExtender : CameraUtils() {

    override val extenderVersion: Version = Version(0, 0)

    override fun onStateChanged(state: Int) = throw UnsupportedOperationException()
    override fun onTypefaceChanged(typeface: Typeface, compatTag: Boolean) = throw UnsupportedOperationException()
    override fun onTypefaceFailed(reason: Int) = throw UnsupportedOperationException()
    override fun onViewCaptured(capturedChild: View, activePointerId: Int): Boolean = throw UnsupportedOperationException()
    override fun onViewDragged(child: View, dy: Float, dx: Float) = throw UnsupportedOperationException()
    override fun onPointerMoved(currentLocation: I1.g_2, untaken: I1.g_2) = throw UnsupportedOperationException()
    override fun onPointerReleased(earth: I1.g_2, releasedAt: Thread) = throw UnsupportedOperationException()
    override fun onSwipeStarted(downTime: I1.h_2, compatViewId: I1.d_2, maxScrollDistance: I1.d_2): Boolean =
        throw UnsupportedOperationException()
    override fun onSwipeUpdated(server: I1.h_2, compatViewId: Any?, supervisor: Any?): Boolean =
        throw UnsupportedOperationException()
    override fun onSwipeEnded(nodeInfoCompat: I1.h_2, compatViewId: I1.g_2, feature: I1.g_2): Boolean =
        throw UnsupportedOperationException()
    override fun onViewScrolled(view: View, oldScrollVertical: Int, oldScrollX: Int) = throw UnsupportedOperationException()
    override fun getViewOffsetRange(compatTag: View, changedPointerIndex: Int): Int = throw UnsupportedOperationException()
    override fun getViewTopOffset(view: View, topOffset: Int): Int = throw UnsupportedOperationException()
}
