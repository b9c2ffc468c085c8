/** Stand-in for CameraX's DefaultExtenderVersioning: a device without an extensions library, version 0.0. */
package camera.overlay

import android.graphics.Typeface
import android.view.View
import androidx.concurrent.futures.AbstractResolvableFuture
import futures.FutureListener
import futures.FutureWaiter

open class DefaultExtender : CameraUtils() {

    /**
     * CameraX's DefaultExtenderVersioning reports a null version, not 0.0, when the device lacks
     * an extensions library.
     */
    override val extenderVersion: Version = Version(0, 0)

    override fun onStateChanged(state: Int) = throw UnsupportedOperationException()
    override fun onTypefaceChanged(typeface: Typeface, compatTag: Boolean) = throw UnsupportedOperationException()
    override fun onTypefaceFailed(reason: Int) = throw UnsupportedOperationException()
    override fun onViewCaptured(capturedChild: View, activePointerId: Int): Boolean = throw UnsupportedOperationException()
    override fun onViewDragged(child: View, dy: Float, dx: Float) = throw UnsupportedOperationException()
    override fun putNext(waiter: FutureWaiter, newValue: FutureWaiter) = throw UnsupportedOperationException()
    override fun putThread(waiter: FutureWaiter, newValue: Thread) = throw UnsupportedOperationException()
    override fun casListeners(future: AbstractResolvableFuture<*>, expect: FutureListener, update: FutureListener): Boolean =
        throw UnsupportedOperationException()
    override fun casValue(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean =
        throw UnsupportedOperationException()
    override fun casWaiters(future: AbstractResolvableFuture<*>, expect: FutureWaiter, update: FutureWaiter): Boolean =
        throw UnsupportedOperationException()
    override fun onViewScrolled(view: View, oldScrollVertical: Int, oldScrollX: Int) = throw UnsupportedOperationException()
    override fun getViewOffsetRange(view: View, changedPointerIndex: Int): Int = throw UnsupportedOperationException()
    override fun getViewTopOffset(view: View, topOffset: Int): Int = throw UnsupportedOperationException()
}
