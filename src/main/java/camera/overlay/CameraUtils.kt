/*
 * Gathers static helpers in the companion of an abstract base class; its process-wide state is the
 * volatile extender, the locale-list cache in resolveTextStyle and the GoogleApiManager singleton.
 * Camera requests pass from buildCaptureRequest or buildTemplateRequest through
 * applyTemplateParams and applyCaptureOptions into one CaptureRequest.Builder. GeotagScreen layers
 * CameraPreview, a clock bar, a map card with address and coordinate overlays, capture buttons and
 * a settings dialog, and it reads the "geotag_prefs" keys that savePreferences writes. Coroutines
 * start via createCoroutine, intercepted and launchCoroutine; easing strings go through
 * resolveInterpolator, matchesFunction and parseControlPoint; node walks pair addChildNodes with
 * popLast.
 */
package camera.overlay

import app.location.CaptureMode
import app.location.ComposableButtons
import app.location.DisposeAction
import app.location.LocationStateListener
import app.location.LocationFallbackJob
import app.location.LocationTrackingJob
import app.location.MainScreenContent
import app.location.MapLoadJob
import app.location.ModeToggleContent
import app.location.ReverseGeocodeJob
import app.location.SettingsContentComposable
import app.location.bindCamera
import app.location.takePhoto
import android.Manifest
import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.icu.text.DecimalFormatSymbols
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.os.Parcelable
import android.text.InputType
import android.text.Spannable
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.Surface
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.app.geotagvideocamera.MainActivity
import com.google.android.material.resources.MaterialAttributes
import com.google.android.gms.location.LocationRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.internal.compat.workaround.TemplateParamsOverride
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.StreamSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnitType
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.core.view.autofill.AutofillIdCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import collections.ListBuilder
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.common.api.internal.GoogleApiManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import compat.BundleCompatApi33
import compat.OreoCallback
import compat.PathDataNode
import compat.PrecomputedTextParams
import compat.TextViewCompatApi28
import compat.ViewCompatApi26
import coroutines.BaseContinuationImpl
import coroutines.BlockContinuation
import coroutines.ContinuationImpl
import coroutines.DispatchedContinuation
import coroutines.RestrictedBlockContinuation
import coroutines.SequenceBuilderIterator
import emoji.FontRequestEmojiCompatConfig
import emoji.FontRequestMetadataLoader
import futures.FutureListener
import futures.FutureWaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import logging.Logger
import nodes.DelegatableNode
import nodes.DelegatingNode
import nodes.LayoutModifierNode
import nodes.LayoutNode
import nodes.ModifierNode
import nodes.NodeCoordinator
import nodes.NodeKind
import nodes.Owner
import platform.ReflectSdkVersion
import platform.ReflectThrowable
import playservices.LocationTaskCallback
import playservices.LocationUpdatesCall
import playservices.QueuedCall
import runtime.MutableVector
import text.FontSynthesisValue
import text.IntlLocale
import text.IntlLocaleList
import text.PackedParagraphStyle
import text.PackedSpanStyle
import text.PackedTextStyle
import text.PackedTextUnit
import text.ParagraphStyleDefaults
import text.PlatformLocaleCache
import text.SpanStyleDefaults
import text.TextForegroundStyle
import text.TextGeometricTransforms
import text.TextUnitDensity

/**
 * Subclasses provide extenderVersion, which isVersionAtLeast reads from whichever instance it
 * installs in extender. The callback and compare-and-set members carry no logic in this class.
 * Only onViewAttached, getDragRange and getDefaultRange have bodies.
 */
abstract class CameraUtils {

    /**
     * The body is empty, so a subclass overrides it only if it needs to react to the attach.
     */
    open fun onViewAttached(view: View, compatTag: Int) {}

    abstract fun onStateChanged(state: Int)

    abstract fun onTypefaceChanged(typeface: Typeface, compatTag: Boolean)

    abstract fun onTypefaceFailed(reason: Int)

    abstract fun onViewCaptured(capturedChild: View, activePointerId: Int): Boolean

    abstract fun onViewDragged(child: View, dy: Float, dx: Float)

    abstract fun putNext(waiter: FutureWaiter, newValue: FutureWaiter)

    abstract fun putThread(
        waiter: FutureWaiter,
        newValue: Thread
    )

    abstract fun casListeners(
        future: AbstractResolvableFuture<*>,
        expect: FutureListener,
        update: FutureListener
    ): Boolean

    abstract fun casValue(
        future: AbstractResolvableFuture<*>,
        expect: Any?,
        update: Any?
    ): Boolean

    abstract fun casWaiters(
        future: AbstractResolvableFuture<*>,
        expect: FutureWaiter,
        update: FutureWaiter
    ): Boolean

    abstract fun onViewScrolled(view: View, oldScrollVertical: Int, oldScrollX: Int)

    abstract fun getViewOffsetRange(view: View, changedPointerIndex: Int): Int

    /**
     * Returns 0 unless a subclass overrides it; getDefaultRange below has the same default.
     */
    open fun getDragRange(view: View): Int {
        return 0
    }

    open fun getDefaultRange(): Int {
        return 0
    }

    abstract fun getViewTopOffset(view: View, topOffset: Int): Int

    abstract val extenderVersion: Version

    companion object {
        /**
         * resolveTextStyle uses this as the line break when the paragraph's packed value is 0.
         * lineBreakToString reads such values as three bytes: strategy, strictness and word break.
         */
        const val LINE_BREAK_SIMPLE: Int = 66305

        /**
         * Delegates to the shared ResourceManagerInternal instance and passes its nullable result
         * through unchanged.
         */
        fun getDrawable(context: Context, resId: Int): Drawable? = ResourceManagerInternal.get().getDrawable(context, resId)

        @Volatile
        var extender: CameraUtils? = null

        /**
         * Bits are tested in a fixed order, 0x4 then 0x1 then 0x2, so output order does not follow
         * bit value. For example, flags 7 gives "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE" and flags 3
         * gives "PREVIEW|VIDEO_CAPTURE". Flags 0, or only bits outside those three, give an empty
         * string.
         */
        fun captureTypeNames(flags: Int): String {
            val names = ArrayList<String>()

            if ((flags and 0x4) != 0) {
                names.add("IMAGE_CAPTURE")
            }
            if ((flags and 0x1) != 0) {
                names.add("PREVIEW")
            }
            if ((flags and 0x2) != 0) {
                names.add("VIDEO_CAPTURE")
            }

            val stringBuilder = StringBuilder()
            val iterator = names.iterator()

            // The first name is appended bare and each later one is prefixed with "|", so no
            // separator leads or trails.
            if (iterator.hasNext()) {
                stringBuilder.append(iterator.next())
                while (iterator.hasNext()) {
                    stringBuilder.append("|").append(iterator.next())
                }
            }

            return stringBuilder.toString()
        }

        /**
         * Reads one comma-split entry of a cubic-bezier string. toFloat accepts surrounding
         * whitespace such as " 0.2". A non-numeric entry throws NumberFormatException before the
         * range check runs.
         */
        fun parseControlPoint(segments: Array<String>, controlPointIndex: Int):
                Float {
            val controlPoint = segments[controlPointIndex].toFloat()
            // Both ends of the range are inclusive: 0 and 1 pass, while -0.1 or 1.2 fail with an
            // IllegalArgumentException that carries the value.
            require(!(controlPoint < 0.0f || controlPoint > 1.0f)) {
                ("Motion easing control point value must be between 0 and 1;"
                        + " instead got: " + controlPoint)
            }
            return controlPoint
        }

        /**
         * On UPSIDE_DOWN_CAKE and later, the value comes from BundleCompatApi33 with no type
         * filter here. On older versions, only a Parcelable that is an ActivityResult is returned.
         * A missing key or any other type gives null.
         */
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return BundleCompatApi33.getParcelable(key, bundle)
            } else {
                @Suppress("Deprecation") val value = bundle.getParcelable<Parcelable>(key)
                if (ActivityResult::class.java.isInstance(value)) {
                    return value
                }
            }
            return null
        }

        /** Builds the layout parameters for the given text view's current text settings. */
        fun createStaticLayoutParams(view: AppCompatTextView):
                PrecomputedTextParams {
            // Before P, the parameters are assembled from a copy of the view's paint plus its
            // direction, break strategy and hyphenation frequency. From P on, they come straight
            // from the platform text metrics params.
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // The paint is copied, so later changes to the view's paint do not alter the
                // parameters built here.
                val paint = TextPaint(view.paint)
                val textDir = view.textDirection
                val strategy = view.breakStrategy
                val hyphenationFrequency = view.hyphenationFrequency

                // Password fields always lay out left to right, whatever the locale or the view's
                // direction setting.
                val direction: TextDirectionHeuristic =
                    if (view.transformationMethod is PasswordTransformationMethod) {
                        TextDirectionHeuristics.LTR
                    } else if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                        (view.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
                    ) {
                        // Direction follows the locale's first digit
                        val digitsLayoutDir = Character.getDirectionality(
                            TextViewCompatApi28.getDigitStrings(
                                DecimalFormatSymbols.getInstance(
                                    view.textLocale
                                )
                            )[0].codePointAt(0)
                        )
                        if (digitsLayoutDir == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                            digitsLayoutDir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                        ) {
                            TextDirectionHeuristics.RTL
                        } else {
                            TextDirectionHeuristics.LTR
                        }
                    } else {
                        // Each explicit direction constant maps to one heuristic; note that
                        // TEXT_DIRECTION_ANY_RTL maps to ANYRTL_LTR.
                        when (textDir) {
                            TextView.TEXT_DIRECTION_RTL ->
                                TextDirectionHeuristics.RTL
                            TextView.TEXT_DIRECTION_LTR ->
                                TextDirectionHeuristics.LTR
                            TextView.TEXT_DIRECTION_FIRST_STRONG_RTL ->
                                TextDirectionHeuristics.FIRSTSTRONG_RTL
                            TextView.TEXT_DIRECTION_ANY_RTL ->
                                TextDirectionHeuristics.ANYRTL_LTR
                            TextView.TEXT_DIRECTION_LOCALE ->
                                TextDirectionHeuristics.LOCALE
                            TextView.TEXT_DIRECTION_FIRST_STRONG_LTR ->
                                TextDirectionHeuristics.FIRSTSTRONG_LTR
                            else -> {
                                // Any other value, including inherit, falls back to first-strong
                                // detection. Its default follows the view's resolved layout
                                // direction, so an RTL layout gives FIRSTSTRONG_RTL.
                                val isRtl =
                                    view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                                if (isRtl) {
                                    TextDirectionHeuristics.FIRSTSTRONG_RTL
                                } else {
                                    TextDirectionHeuristics.FIRSTSTRONG_LTR
                                }
                            }
                        }
                    }

                return PrecomputedTextParams(
                    paint, direction,
                    strategy, hyphenationFrequency
                )
            } else {
                // From P onward, the view's own text metrics params are wrapped as they are.
                return PrecomputedTextParams(TextViewCompatApi28.getTextMetricsParams(view))
            }
        }

        /** Returns the intercepted continuation, caching it on the continuation itself. */
        fun Continuation<Any?>.intercepted(): Continuation<Any?> {
            // Only ContinuationImpl continuations can be intercepted; any other continuation is
            // returned unchanged.
            val impl = this as? ContinuationImpl ?: return this
            // The result is cached in intercepted, so the interceptor is consulted only once per
            // continuation. Repeated calls return the same object.
            val cached = impl.intercepted
            if (cached != null) {
                return cached
            }
            // The interceptor is looked up in the continuation's own context and cast to
            // CoroutineDispatcher, so any other interceptor type fails with ClassCastException. A
            // context without an interceptor caches the continuation itself.
            val interceptor = impl.context[ContinuationInterceptor.Key]
            val result: Continuation<Any?> = if (interceptor != null) {
                DispatchedContinuation(interceptor as CoroutineDispatcher, impl)
            } else {
                impl
            }
            impl.intercepted = result
            return result
        }

        /**
         * Checks only the outer shape. "cubic-bezier(0.4,0,0.2,1)" matches "cubic-bezier", but so
         * does "cubic-bezier(x)"; resolveInterpolator validates the arguments later.
         */
        fun String.matchesFunction(name: String): Boolean {
            return startsWith("$name(") &&
                    endsWith(")")
        }

        /** Compares the installed extender version (major, then minor) with this one. */
        fun Version.isVersionAtLeast(): Boolean {
            // Double-checked initialization. The unlocked check skips the lock once an extender
            // exists. The second check under the class lock stops two threads from each creating
            // one.
            if (extender == null) {
                synchronized(CameraUtils::class.java) {
                    if (extender == null) {
                        // VersionedExtender is tried first. A NoClassDefFoundError while
                        // constructing it is logged and DefaultExtender is stored instead. This
                        // method never replaces an extender once one is set.
                        extender = try {
                            VersionedExtender()
                        } catch (e: NoClassDefFoundError) {
                            Logger.debug("ExtenderVersion", "No versioning extender found. Falling"
                                    + " back to default.")
                            DefaultExtender()
                        }
                    }
                }
            }

            val current = extender!!.extenderVersion
            // The major version decides first, and the minor version only breaks a tie. For
            // example an installed 1.2 against a required 1.1 gives true, 1.0 against 1.1 gives
            // false, and equal versions give true.
            val comparison = if (current.major == this.major) {
                Integer.compare(current.minor, this.minor)
            } else {
                Integer.compare(current.major, this.major)
            }
            return comparison >= 0
        }

        /**
         * True only when this node has a lookahead root and at least one of these holds: it has no
         * parent, its parent has no lookahead root, or its layout delegate reports it detached
         * from the parent's lookahead pass. A node without a lookahead root always gives false.
         */
        fun LayoutNode.hasValidLookahead(): Boolean {
            if (this.lookaheadRoot != null) {
                val parent = this.parent
                if (parent?.lookaheadRoot == null || this.layoutDelegate.detachedFromParentLookaheadPass) {
                    return true
                }
            }
            return false
        }

        /** Checks the packed float pair for the "unspecified" NaN pattern. */
        fun isUnspecified(packedValue: Long): Boolean {
            // The mask clears the top bit of each 32-bit half. The test therefore ignores the sign
            // of both packed floats and matches whether each half is positive or negative.
            return (packedValue and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        fun buildIterator(block: Function2<Any?, Any?, Any?>): SequenceBuilderIterator {
            val iterator = SequenceBuilderIterator()
            // The iterator acts as both receiver and completion. The coroutine is only created and
            // stored in nextStep here, not started.
            iterator.nextStep = createCoroutine(iterator, iterator, block)
            return iterator
        }

        /**
         * A block that is already a BaseContinuationImpl builds its own fresh continuation through
         * create, bound to receiver and completion. Any other function type is wrapped by one of
         * the two block continuation classes below.
         */
        fun createCoroutine(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: Function2<Any?, Any?, Any?>): Continuation<Any?> {
            if (block is BaseContinuationImpl) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            // An empty coroutine context gets the RestrictedBlockContinuation variant, and any
            // other context gets BlockContinuation.
            if (context === EmptyCoroutineContext) {
                return RestrictedBlockContinuation(completion, receiver, block)
            }
            return BlockContinuation(completion, context, block, receiver)
        }

        /**
         * Splits the duration by subtracting each larger unit before converting the next. For
         * example, 3,723,004,000 microseconds is 3,723,004 ms, giving 1 hour, 2 minutes, 3 seconds
         * and 4 ms, formatted as "01:02:03.004".
         */
        fun formatDuration(microseconds: Long): String {
            // Sub-millisecond precision is truncated, so 1,999 microseconds becomes 1 ms.
            val milliseconds = TimeUnit.MICROSECONDS.toMillis(microseconds)
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds - TimeUnit.HOURS.toMillis(hours))
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))
            val millis = milliseconds - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds)

            // Locale.US keeps ASCII digits and the "." separator whatever the device locale. %02d
            // pads but does not cap, so 100 hours prints as "100".
            return String.format(
                Locale.US,
                "%02d:%02d:%02d.%03d",
                hours,
                minutes,
                seconds,
                millis
            )
        }

        /**
         * The coordinator!! throws NullPointerException when the node has none;
         * requireLayoutCoordinates checks attachment before calling this.
         */
        fun DelegatableNode.findCoordinator(type: Int): NodeCoordinator {
            val coordinator = (this as ModifierNode).node.coordinator!!
            // Normally the node's own coordinator is used. When this node is that coordinator's
            // tail and the type matches, the wrapped coordinator is used instead.
            return if (coordinator.tail !== this || !NodeKind.includeSelfInTraversal(type)) {
                coordinator
            } else {
                // This node is the coordinator's own tail: use the wrapped coordinator
                coordinator.wrapped!!
            }
        }

        /**
         * Two checks guard the result. The node must be attached before its coordinator is
         * fetched, and the coordinator found must have an attached tail. Either failure throws
         * IllegalStateException with its own message.
         */
        fun DelegatableNode.requireLayoutCoordinates(): NodeCoordinator {
            if (!(this as ModifierNode).node.isAttached) {
                error("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            // Passes type 2 to findCoordinator, so whether the wrapped coordinator is chosen
            // depends on NodeKind.includeSelfInTraversal for that value.
            val coordinator = findCoordinator(2)
            if (!coordinator.tail.isAttached) {
                error("LayoutCoordinates is not attached.")
            }
            return coordinator
        }

        /**
         * Resolves through the node's coordinator and throws IllegalStateException when the node
         * has none.
         */
        val DelegatableNode.layoutNode: LayoutNode
            get() {
                val coordinator = (this as ModifierNode).node.coordinator
                if (coordinator == null) {
                    error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
                }
                return coordinator.layoutNode
            }

        @Composable
        fun CameraPreview(
            modifier: Modifier,
            captureMode: CaptureMode?,
            onVideoCaptureReady: (VideoCapture<Recorder>) -> Unit,
            onImageCaptureReady: (ImageCapture) -> Unit
        ) {
            val context = LocalContext.current
            val lifecycleOwner = LocalLifecycleOwner.current

            // Remembered, so recompositions reuse one PreviewView. The AndroidView factory below
            // returns this same instance, and bindCamera receives it as well.
            val previewView = remember { PreviewView(context) }

            // Rebind the camera use cases whenever the capture mode changes
            LaunchedEffect(previewView, captureMode) {
                bindCamera(
                    context,
                    previewView,
                    captureMode,
                    lifecycleOwner,
                    onVideoCaptureReady,
                    onImageCaptureReady
                )
            }

            // factory runs only when the AndroidView enters composition, so the remembered preview
            // is attached once rather than rebuilt.
            androidx.compose.ui.viewinterop.AndroidView(
                factory = { previewView },
                modifier = modifier
            )
        }

        /**
         * Goes through layoutNode, so a node without a coordinator fails there first. A layout
         * node with no owner throws here with its own message.
         */
        fun getOwner(node: DelegatableNode): Owner {
            val owner = node.layoutNode.owner
            if (owner == null) {
                error("This node does not have an owner.")
            }
            return owner
        }

        /**
         * The first float's raw bits fill the high 32 bits and the second float's fill the low 32.
         * For example, packFloats(1f, 2f) is 0x3F80000040000000.
         */
        fun packFloats(val1: Float, val2: Float): Long {
            // No mask is needed here, because shifting left by 32 discards the sign-extended upper
            // bits.
            val v1 = val1.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. -1f has bits 0xBF800000; unmasked,
            // it would fill the high half with ones and overwrite val1's bits in the OR.
            val v2 = (val2.toRawBits().toLong() and 0xffffffffL)
            return (v1 shl 32) or v2
        }

        /** Fills every unset span and paragraph attribute of [style] with its default. */
        fun resolveTextStyle(style: PackedTextStyle, layoutDirection: LayoutDirection): PackedTextStyle {
            // Each span attribute is kept when set and otherwise replaced by its default. For
            // example, a null fontWeight becomes FontWeight.Normal and a null fontStyle becomes
            // value 0.
            val spanStyle = style.spanStyle
            val textForeground = spanStyle.textForegroundStyle
            val foreground = if (textForeground == TextForegroundStyle.UNSPECIFIED) SpanStyleDefaults.COLOR else textForeground
            // Font size and letter spacing are packed text units, so "unspecified" is tested
            // through PackedTextUnit rather than by null.
            val fontSize = if (PackedTextUnit.isUnspecified(spanStyle.fontSize)) SpanStyleDefaults.FONT_SIZE else spanStyle.fontSize
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
            // A null fontSynthesis becomes packed value 1, unlike fontStyle, whose default is 0.
            val fontSynthesis = FontSynthesisValue(spanStyle.fontSynthesis?.value ?: 1)
            val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
            val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
            var letterSpacing = spanStyle.letterSpacing
            if (PackedTextUnit.isUnspecified(letterSpacing)) {
                letterSpacing = SpanStyleDefaults.LETTER_SPACING
            }
            val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
            val textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransforms.NONE
            var localeList = spanStyle.localeList
            if (localeList == null) {
                // Reuse the cached locale list while the platform default is unchanged
                val platformLocale = PlatformLocaleCache.delegate
                val platformList = LocaleList.getDefault()
                synchronized(platformLocale.lock) {
                    localeList = platformLocale.lastLocaleList
                    // The cache is rebuilt when it is empty or when LocaleList.getDefault()
                    // returned a different object. The check is by identity, so an equal but new
                    // list object also forces a rebuild. The lock keeps the two cache fields
                    // consistent across threads.
                    if (localeList == null || platformList !== platformLocale.lastPlatformLocaleList) {
                        val size = platformList.size()
                        // Each platform Locale is wrapped in IntlLocale in the same order, so the
                        // priority of the platform list is kept.
                        val locales = ArrayList<Any?>(size)
                        for (index in 0 until size) {
                            locales.add(IntlLocale(platformList.get(index)))
                        }
                        localeList = IntlLocaleList(locales)
                        platformLocale.lastPlatformLocaleList = platformList
                        platformLocale.lastLocaleList = localeList
                    }
                }
            }
            // Packed color 16 marks an unspecified background; setColorSpan skips the same value.
            val background = if (spanStyle.background == 16L) SpanStyleDefaults.BACKGROUND_COLOR else spanStyle.background
            val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
            val shadow = spanStyle.shadow ?: Shadow.None
            val drawStyle = spanStyle.drawStyle ?: Fill
            val resolvedSpan = PackedSpanStyle(
                foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
                localeList, background, textDecoration, shadow, drawStyle
            )

            val paragraph = style.paragraphStyle
            var textAlign = paragraph.textAlign
            // Int.MIN_VALUE marks an unset alignment, which resolves to 5.
            if (textAlign == Int.MIN_VALUE) {
                textAlign = 5
            }
            var textDirection = paragraph.textDirection
            // The result depends on the layout direction. Value 3 becomes 4 for Ltr (ordinal 0)
            // and 5 for Rtl (ordinal 1). Int.MIN_VALUE becomes 1 or 2 in the same way. Any other
            // value is kept. LayoutDirection has only those two entries, so the throwing branches
            // are not reached.
            if (textDirection == 3) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (textDirection == Int.MIN_VALUE) {
                textDirection = when (layoutDirection.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Unset line height, indent, line break, hyphens and text motion get defaults. Line
            // break 0 becomes LINE_BREAK_SIMPLE and hyphens Int.MIN_VALUE becomes 1. platformStyle
            // and lineHeightStyle pass through untouched.
            val lineHeight = if (PackedTextUnit.isUnspecified(paragraph.lineHeight)) ParagraphStyleDefaults.LINE_HEIGHT else paragraph.lineHeight
            val textIndent = paragraph.textIndent ?: TextIndent.None
            val lineBreak = if (paragraph.lineBreak == 0) LINE_BREAK_SIMPLE else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == Int.MIN_VALUE) 1 else paragraph.hyphens
            val textMotion = paragraph.textMotion ?: TextMotion.Static
            val resolvedParagraph = PackedParagraphStyle(
                textAlign, textDirection, lineHeight, textIndent, paragraph.platformStyle,
                paragraph.lineHeightStyle, lineBreak, hyphens, textMotion
            )
            // The style's platformStyle is carried over unchanged alongside the two resolved
            // halves.
            return PackedTextStyle(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        /**
         * Builds the whole capture screen in one full-size Box. Children are layered in this
         * order, later ones drawing above earlier ones: preview, top bar, map card, controls,
         * recording dot, settings dialog.
         */
        @JvmStatic
        @Composable
        fun GeotagScreen(
            locationManager: LocationManager,
            onVideoCaptureReady: (VideoCapture<Recorder>) -> Any?,
            onEnableDebugLocation: () -> Any?,
            onDisableDebugLocation: () -> Any?
        ) {
            val context = LocalContext.current
            // The cast throws ClassCastException unless the composition's context is the
            // MainActivity itself. That activity supplies recordingState and toggleRecording.
            val activity = context as MainActivity

            // These states are remembered, so each keeps its value across recompositions but is
            // lost when GeotagScreen leaves composition. Only the visibility, zoom and in-app
            // recording flags start from stored preferences.
            val currentLocation = remember { mutableStateOf<Location?>(null) }
            val currentSpeed = remember { mutableFloatStateOf(0f) }
            val topBarText = remember { mutableStateOf("") }
            // The exact text "Searching..." is compared below to pick the yellow status dot; any
            // other status shows green.
            val trackingStatus = remember { mutableStateOf("Searching...") }
            val captureMode = remember { mutableStateOf(CaptureMode.VIDEO) }
            val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
            val videoCapture = remember { mutableStateOf<VideoCapture<Recorder>?>(null) }
            // Read on every composition rather than remembered, so the screen follows the
            // activity's current recording state.
            val isRecording = activity.recordingState.value
            val showSettings = remember { mutableStateOf(false) }
            // Read once on first composition; the remember block does not rerun when the stored
            // value changes.
            val useInAppRecording = remember {
                mutableStateOf(
                    context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE)
                        .getBoolean("use_in_app_recording", false)
                )
            }

            // Starts at the stored "map_zoom" value, or 14 if none is stored. Its intValue is a
            // key of the map-loading effect, so changing it reloads the map.
            val mapZoomLevel = remember {
                mutableIntStateOf(
                    context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE)
                        .getInt("map_zoom", 14) // Default zoom level
                )
            }

            // Visibility states - Load saved values or use defaults (all visible)
            val preferences = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE)
            // Rebuilt on every composition, but each remember below uses it only on the first one.
            // Later changes to the stored values are therefore ignored until the screen is
            // composed anew. address_position defaults to "top".
            val visibilitySettings = mapOf(
                "show_top_bar" to preferences.getBoolean("show_top_bar", true),
                "show_map" to preferences.getBoolean("show_map", true),
                "show_coordinates" to preferences.getBoolean("show_coordinates", true),
                "show_address" to preferences.getBoolean("show_address", true),
                "address_position" to preferences.getString("address_position", "top")!!
            )
            val showTopBarState = remember {
                mutableStateOf(visibilitySettings["show_top_bar"] as Boolean)
            }
            val showMapState = remember {
                mutableStateOf(visibilitySettings["show_map"] as Boolean)
            }
            val showCoordinatesState = remember {
                mutableStateOf(visibilitySettings["show_coordinates"] as Boolean)
            }
            val showAddressState = remember {
                mutableStateOf(visibilitySettings["show_address"] as Boolean)
            }
            val addressPositionState = remember {
                mutableStateOf(visibilitySettings["address_position"] as String)
            }

            // Runs as long as the screen stays composed and rewrites the clock text every 1000 ms
            // in the default locale's format. Leaving composition cancels the loop at its delay.
            LaunchedEffect(Unit) {
                while (true) {
                    topBarText.value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                    delay(1000)
                }
            }

            // GPS location monitoring setup
            val scope = rememberCoroutineScope()
            // Keyed on Unit, so setup runs once per entry into composition. The returned
            // DisposeAction receives the manager, the listener and the fallback job holder.
            DisposableEffect(Unit) {
                val listener = LocationStateListener(currentLocation, currentSpeed, trackingStatus)
                // Without fine location permission no GPS updates are requested, but the fallback
                // job below is still launched.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Requests GPS fixes at most every 1000 ms with no minimum distance. They go
                    // to the listener built from the location, speed and status states.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener)
                }
                // Held in a Ref, so DisposeAction gets the same holder whose element is the Job
                // started from the remembered scope.
                val fallbackJob = Ref.ObjectRef<Job>()
                fallbackJob.element = scope.launch {
                    LocationFallbackJob(locationManager, listener, context, currentLocation, trackingStatus).execute()
                }
                DisposeAction(locationManager, listener, fallbackJob, 0)
            }

            // pointerInput is keyed on isRecording, so the gesture handler restarts with the new
            // value each time recording starts or stops.
            Box(modifier = Modifier
                .fillMaxSize()
                .pointerInput(isRecording) {
                    LocationTrackingJob(isRecording, showSettings, activity).execute(this)
                }
            ) {
                // Camera preview
                CameraPreview(
                    modifier = Modifier.fillMaxSize(),
                    captureMode = captureMode.value,
                    onVideoCaptureReady = { capture ->
                        videoCapture.value = capture
                        onVideoCaptureReady(capture)
                    },
                    onImageCaptureReady = { imageCapture.value = it }
                )

                // Top bar with time and tracking status
                if (showTopBarState.value) {
                    // Composed only when the top bar is enabled; the clock effect keeps updating
                    // topBarText either way.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.Black.copy(alpha = 0.5f))
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = topBarText.value,
                                color = Color.White,
                                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The 8dp dot is yellow only while the status is exactly
                                // "Searching..."; every other status gives green.
                                Canvas(modifier = Modifier.size(8.dp)) {
                                    drawCircle(
                                        color = if (trackingStatus.value == "Searching...") Color.Yellow else Color.Green
                                    )
                                }
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = trackingStatus.value,
                                    color = Color.White,
                                    style = TextStyle(fontSize = 12.sp)
                                )
                            }
                        }
                    }
                }

                // Both are remembered outside the map condition, so the last address and map
                // bitmap survive while the map is hidden. The address starts as "Loading
                // address...".
                val addressText = remember { mutableStateOf("Loading address...") }
                val staticMapBitmap = remember { mutableStateOf<Bitmap?>(null) }

                // The address overlays and coordinates are all nested here, so turning the map off
                // hides them too, whatever their own settings.
                if (showMapState.value) {
                    // Address shown above the map
                    if (showAddressState.value && addressPositionState.value == "above_map" && currentLocation.value != null) {
                        // With position "above_map", the address floats in its own 240dp box
                        // lifted by 300dp of bottom padding. It appears only once a location
                        // exists.
                        Box(
                            modifier = Modifier
                                .width(240.dp)
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 300.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.Black.copy(alpha = 0.7f))
                                .padding(6.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = addressText.value,
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White,
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3
                            )
                        }
                    }

                    // height comes before padding, so the 100dp bottom padding sits inside the
                    // 280dp height. Clip, border and background then apply to the remaining 180dp.
                    Box(
                        modifier = Modifier
                            .width(240.dp)
                            .height(280.dp)
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 100.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .border(2.dp, Color.White, RoundedCornerShape(12.dp))
                            .background(Color(0xFFE8E8E8))
                    ) {
                        // A non-null location drives geocoding, map loading and the overlays; null
                        // shows the waiting text instead.
                        val location = currentLocation.value
                        if (location != null) {
                            // Keyed on the Location object, so each new fix restarts reverse
                            // geocoding and cancels any run still in progress.
                            LaunchedEffect(location) {
                                ReverseGeocodeJob(context, location, addressText).execute()
                            }
                            // Reloads when the location or the zoom level changes; each change
                            // cancels a load still in progress.
                            LaunchedEffect(location, mapZoomLevel.intValue) {
                                MapLoadJob(context, location, mapZoomLevel, staticMapBitmap).execute()
                            }

                            // The !! below is covered by this null check, since both read the same
                            // state in one composition pass.
                            if (staticMapBitmap.value != null) {
                                Image(
                                    bitmap = staticMapBitmap.value!!.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "Loading map...\nDouble-tap to set API key",
                                        color = Color.DarkGray,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }

                            // Address shown on the map
                            if (showAddressState.value &&
                                (addressPositionState.value == "top" || addressPositionState.value == "bottom")
                            ) {
                                // Alignment depends only on the position string: "top" pins the
                                // address to the card's top edge and "bottom" to its bottom edge.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(if (addressPositionState.value == "top") Alignment.TopCenter else Alignment.BottomCenter)
                                        .background(Color.Black.copy(alpha = 0.7f))
                                        .padding(4.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = addressText.value,
                                        modifier = Modifier.fillMaxWidth(),
                                        color = Color.White,
                                        fontSize = 10.sp,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 3
                                    )
                                }
                            }

                            // When the address is hidden, at "top" or "above_map", the coordinates
                            // sit at the bottom edge. So inside the card, address and coordinates
                            // never share an edge.
                            if (showCoordinatesState.value) {
                                // Coordinates move to the top when the address takes the bottom.
                                val addressAtBottom = showAddressState.value &&
                                    addressPositionState.value == "bottom"
                                Box(
                                    modifier = Modifier
                                        .align(if (addressAtBottom) Alignment.TopCenter else Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .background(Color.Black.copy(alpha = 0.7f))
                                        .padding(4.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // String.format without a Locale uses the default locale, so
                                    // the decimal separator can be a comma on some devices. Each
                                    // coordinate shows six decimals, for example 12.345678°.
                                    Text(
                                        text = String.format(
                                            "%.6f\u00b0, %.6f\u00b0",
                                            location.latitude,
                                            location.longitude
                                        ),
                                        color = Color.White,
                                        fontSize = 10.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        } else {
                            // Shown whenever no location has arrived yet, in place of the map and
                            // all overlays.
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "Waiting for location...\nDouble-tap for settings",
                                    color = Color.DarkGray,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }

                // Capture controls, hidden while recording
                if (!isRecording) {
                    // The mode toggle and the shutter area are left out of composition while
                    // recording, so the toggle is unavailable until recording stops.
                    ModeToggleContent(
                        captureMode.value,
                        { captureMode.value = it as CaptureMode },
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(16.dp),
                        0
                    ).invoke(currentComposer, 0)

                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 32.dp)
                    ) {
                        // Photo mode always shows the shutter. Video mode shows the record button
                        // only when in-app recording is on; otherwise this box stays empty.
                        if (captureMode.value == CaptureMode.PHOTO) {
                            IconButton(
                                onClick = { takePhoto(context, imageCapture.value, currentLocation.value) },
                                modifier = Modifier.size(64.dp)
                            ) {
                                ComposableButtons.takePhotoButtonContent.invoke(currentComposer, 0)
                            }
                        } else if (useInAppRecording.value) {
                            IconButton(
                                onClick = { activity.toggleRecording() },
                                modifier = Modifier.size(64.dp)
                            ) {
                                ComposableButtons.startRecordingButtonContent.invoke(currentComposer, 0)
                            }
                        }
                    }
                }

                // Recording indicator
                if (isRecording) {
                    // An 8dp red circle at the top-left corner, shown only while recording.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(8.dp)
                            .size(8.dp)
                            .background(Color.Red, CircleShape)
                    )
                }

                // Dismissing sets showSettings to false. The settings content gets the same state
                // objects the screen reads, so any write to them recomposes the screen.
                if (showSettings.value) {
                    AlertDialog(
                        onDismissRequest = { showSettings.value = false },
                        confirmButton = {
                            MainScreenContent(2, showSettings).invoke(currentComposer, 0)
                        },
                        title = { ComposableButtons.settingsButtonContent.invoke(currentComposer, 0) },
                        text = {
                            SettingsContentComposable(
                                showSettings,
                                showTopBarState,
                                showMapState,
                                showCoordinatesState,
                                showAddressState,
                                addressPositionState,
                                useInAppRecording,
                                mapZoomLevel,
                                context,
                                { onEnableDebugLocation() },
                                { onDisableDebugLocation() }
                            ).invoke(currentComposer, 0)
                        }
                    )
                }
            }
        }

        /** Reads an integer theme attribute, or returns [defaultValue] if it is not a decimal integer. */
        fun resolveIntegerAttribute(context: Context, attr: Int, defaultValue: Int): Int {
            // A null result, or any type other than TYPE_INT_DEC such as a hexadecimal integer,
            // gives defaultValue.
            val value = MaterialAttributes.resolve(context, attr)
            if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                return value.data
            }
            return defaultValue
        }

        /** Resolves a motion easing theme attribute given as a cubic-bezier, a path or an interpolator resource. */
        fun resolveInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            // References are followed, so a value pointing at an interpolator resource arrives as
            // a string with resourceId set. The fallback branch below loads it from that id.
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return defaultInterpolator
            }
            // Any non-string value, such as a plain integer or color, is rejected with an
            // exception rather than falling back to the default.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = value.string.toString()
            // A string in neither function form is treated as a resource and loaded from
            // value.resourceId.
            if (!easing.matchesFunction("cubic-bezier") && !easing.matchesFunction("path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            if (easing.matchesFunction("cubic-bezier")) {
                // 13 is the length of "cubic-bezier(". So "cubic-bezier(0.4, 0, 0.2, 1)" leaves
                // "0.4, 0, 0.2, 1", which splits into four entries; three or five entries throw.
                val points = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + points.size)
                }
                val x1 = parseControlPoint(points, 0)
                val y1 = parseControlPoint(points, 1)
                val x2 = parseControlPoint(points, 2)
                val y2 = parseControlPoint(points, 3)
                // The control points are x1, y1, x2, y2 in that order, each already range-checked.
                return PathInterpolator(x1, y1, x2, y2)
            }
            if (!easing.matchesFunction("path")) {
                throw IllegalArgumentException("Invalid motion easing type: " + easing)
            }
            // 5 is the length of "path(", so "path(M0,0 L1,1)" leaves "M0,0 L1,1" as path data.
            val pathData = easing.substring(5, easing.length - 1)
            val path = Path()
            val nodes = ArrayList<PathDataNode>()
            // start marks the current command letter and end scans ahead for the next one, so each
            // segment holds one command letter plus its numbers.
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // Advance to the next command letter; 'e'/'E' belong to exponents
                while (end < pathData.length) {
                    val c = pathData[end]
                    // Each product is at most 0 only when c lies between 'A' and 'Z', or 'a' and
                    // 'z', inclusive. 'e' and 'E' are excluded so exponents such as 1e-3 stay
                    // inside a number.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // Characters at or below space, including tabs and newlines, are trimmed. A
                // segment that is empty after trimming adds no node.
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    val values: FloatArray
                    // 'z' and 'Z' close the path and take no numbers, so they get an empty array
                    // without parsing.
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        values = try {
                            // Sized to the segment length as an upper bound, since every number
                            // takes at least one character.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            // Parsing starts at 1 to skip the command letter.
                            var position = 1
                            while (position < length) {
                                var afterExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                // nextStartsHere marks a delimiter that also begins the next
                                // number ('-' or a second '.'), so position is not moved past it.
                                var nextStartsHere = false
                                var current = position
                                while (current < segment.length) {
                                    val c = segment[current]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    afterExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> {
                                                    // A '-' starts a new number unless it is the first
                                                    // character or follows an exponent. "1-2" gives 1
                                                    // and -2, while "1e-2" stays one value.
                                                    if (current != position && !afterExponent) {
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                '.' -> {
                                                    // A second dot splits the number: "0.5.5" gives 0.5,
                                                    // then ".5", which also parses as 0.5.
                                                    if (!seenDot) {
                                                        seenDot = true
                                                    } else {
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                else -> afterExponent = false
                                            }
                                        } else {
                                            afterExponent = true
                                        }
                                    } else {
                                        // Spaces and commas end a number and are skipped, because
                                        // position then moves one past them.
                                        afterExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    current++
                                }
                                // Empty stretches, such as the space after a comma in "1, 2", add
                                // no value here.
                                if (position < current) {
                                    // toFloat throws NumberFormatException on malformed text; the
                                    // catch below rewraps it with the whole segment in the
                                    // message.
                                    results[count] = segment.substring(position, current).toFloat()
                                    count++
                                }
                                position = if (nextStartsHere) current else current + 1
                            }
                            if (count < 0) {
                                throw IllegalArgumentException()
                            }
                            val resultsLength = results.size
                            if (resultsLength < 0) {
                                throw ArrayIndexOutOfBoundsException()
                            }
                            // Only the filled part of results is kept, so "M0,0" yields exactly
                            // two values.
                            val copied = FloatArray(count)
                            System.arraycopy(results, 0, copied, 0, Math.min(count, resultsLength))
                            copied
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"" + segment + "\"", e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    // The node keeps the command letter as written, so its case, which separates
                    // relative from absolute commands in path data, is preserved.
                    nodes.add(PathDataNode(segment[0], values))
                }
                // The next segment begins at the letter just found. end moves one past it so that
                // letter is not found again.
                start = end
                end++
            }
            // Handles a command letter at the very end that the loop never emitted. In "M0,0Z" the
            // loop stops with start at 'Z' and end one past it, so Z is added here with no values.
            if (end - start == 1 && start < pathData.length) {
                nodes.add(PathDataNode(pathData[start], FloatArray(0)))
            }
            val nodeArray = nodes.toTypedArray()
            try {
                // Conversion errors are rewrapped with the full path data in the message.
                PathDataNode.nodesToPath(nodeArray, path)
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing " + pathData, e)
            }
            // PathInterpolator requires the path to start at (0,0) and end at (1,1); otherwise it
            // throws.
            return PathInterpolator(path)
        }

        /**
         * The cast throws if the state holds null or a value that is not a Boolean.
         */
        @JvmStatic
        fun getBooleanState(state: MutableState<*>): Boolean = state.value as Boolean

        @JvmStatic
        fun setBooleanState(state: MutableState<Any?>, value: Boolean) {
            state.value = value
        }

        /**
         * The keys match those GeotagScreen reads on first composition, so values saved here
         * become its initial visibility the next time it is composed. map_zoom and
         * use_in_app_recording are not written here.
         */
        @JvmStatic
        fun savePreferences(
            context: Context,
            showTopBar: Boolean,
            showMap: Boolean,
            showCoordinates: Boolean,
            showAddress: Boolean,
            addressPosition: String
        ) {
            val sharedPreferences = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("show_top_bar", showTopBar)
            editor.putBoolean("show_map", showMap)
            editor.putBoolean("show_coordinates", showCoordinates)
            editor.putBoolean("show_address", showAddress)
            editor.putString("address_position", addressPosition)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background without reporting failure.
            editor.apply()
        }

        /** Applies a foreground color span unless the packed color is unspecified (16). */
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // Packed color 16 is skipped. Any other value is converted through Color to an ARGB
            // int. The edges are exclusive, so text inserted at either end is not colored.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(Color(color.toULong()).toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /** Pushes the head nodes of the node's children onto [stack], last child first. */
        fun addChildNodes(stack: MutableVector, node: ModifierNode) {
            // The doc comment promises last-child-first pushing; the loop relies on the vector's
            // size and content array.
            val children = node.layoutNode.children
            // Pushes the last child first. For children A, B, C it pushes C's head, then B's, then
            // A's, so popLast hands back A first. An empty child list pushes nothing.
            var index = children.size
            if (index > 0) {
                index--
                val items = children.content
                do {
                    stack.add((items[index] as LayoutNode).nodes.head)
                } while (--index >= 0)
            }
        }

        fun setFirstBaselineDistance(view: TextView, distance: Int) {
            // A negative distance throws IllegalArgumentException before any layout change.
            Preconditions.checkArgumentNonnegative(distance)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From P, the platform setter handles it directly and no padding is computed here.
                TextViewCompatApi28.setFirstBaselineToTopHeight(view, distance)
                return
            }
            val fontMetricsInt = view.paint.fontMetricsInt
            // top and ascent are negative above the baseline. With top -20 and distance 30, the
            // top padding becomes 10; a distance of 20 or less leaves the padding unchanged.
            val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (distance > Math.abs(top)) {
                view.setPadding(view.paddingLeft, distance + top, view.paddingRight, view.paddingBottom)
            }
        }

        /** Binary search over the vector's items by their key; returns the closest lower index. */
        @OptIn(ExperimentalFoundationApi::class)
        fun binarySearchIndex(key: Int, vector: MutableVector): Int {
            // Items must be sorted by startIndex. An empty vector returns 0 without reading
            // anything.
            var high = vector.size - 1
            var low = 0
            // With startIndex values 0, 10, 20, 30: key 25 narrows to index 2 and returns it, key
            // 10 returns 1 at once, and key 5 ends with low 0.
            while (low < high) {
                // Written as (high - low) / 2 + low so the sum of the bounds never overflows Int.
                val middle = (high - low) / 2 + low
                val items = vector.content
                val value = (items[middle] as IntervalList.Interval<*>).startIndex
                if (value == key) {
                    return middle
                }
                if (value >= key) {
                    high = middle - 1
                    continue
                }
                low = middle + 1
                // low is at most high here because middle is below high, so items[low] stays in
                // range. If the key lies below that next start, middle is the interval holding it.
                if (key < (items[low] as IntervalList.Interval<*>).startIndex) {
                    return middle
                }
            }
            return low
        }

        /** Applies an absolute (sp) or relative (em) size span depending on the unit of [fontSize]. */
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: TextUnitDensity, start: Int, end: Int) {
            // Sp sizes become absolute pixel spans via density, rounded to the nearest int, with
            // dip false. Em sizes become relative multipliers, so 1.5em scales by 1.5. Any other
            // unit adds no span.
            val type = PackedTextUnit.getRawType(fontSize)
            if (TextUnitType(type) == TextUnitType.Sp) {
                spannable.setSpan(AbsoluteSizeSpan(density.toPx(fontSize).roundToInt(), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return
            }
            if (TextUnitType(type) == TextUnitType.Em) {
                spannable.setSpan(RelativeSizeSpan(PackedTextUnit.getValue(fontSize)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        fun popLast(vector: MutableVector?): ModifierNode? {
            if (vector != null && !vector.isEmpty()) {
                // Removes from the end, so together with addChildNodes the vector acts as a stack.
                // A null or empty vector gives null instead of throwing.
                return vector.removeAt(vector.size - 1) as ModifierNode
            }
            return null
        }

        fun setLastBaselineDistance(view: TextView, distance: Int) {
            // Only the bottom padding changes. bottom and descent are positive below the baseline,
            // so with bottom 6 and distance 10 the padding becomes 4; a distance of 6 or less
            // leaves it unchanged. This method has no version branch.
            Preconditions.checkArgumentNonnegative(distance)
            val fontMetricsInt = view.paint.fontMetricsInt
            val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (distance > Math.abs(bottom)) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, distance - bottom)
            }
        }

        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            // Elements are compared with equals through !=, so equal but distinct objects match. A
            // length that differs from other.size is false without comparing. Length 0 with an
            // empty list is true.
            if (length == other.size) {
                for (index in 0 until length) {
                    if (array[offset + index] != other[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        fun setLineHeightPx(view: TextView, lineHeight: Int) {
            Preconditions.checkArgumentNonnegative(lineHeight)
            // Returns the font's recommended line spacing. The difference is added as extra
            // spacing with multiplier 1: font height 20 with lineHeight 24 adds 4 pixels, and a
            // smaller lineHeight gives negative extra spacing.
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, collection: ListBuilder): String {
            // The capacity length * 3 + 2 is only a starting size; the builder grows as needed.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            // Uses the usual list form: offset 1 and length 2 over [a, b, c] gives "[b, c]", and
            // length 0 gives "[]".
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val element = array[offset + index]
                // Identity check: an element that is the collection itself prints a marker instead
                // of the collection's own string form.
                if (element === collection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        /** Starts [block] on [receiver], reporting a failure at start to [completion]. */
        @OptIn(InternalCoroutinesApi::class)
        fun launchCoroutine(block: Function2<Any?, Any?, Any?>, receiver: AbstractCoroutine<Any?>, completion: AbstractCoroutine<Any?>) {
            // Creation, interception and the first resume all sit inside the try. A failure in any
            // of them reaches completion as a failed Result and is then rethrown to the caller.
            try {
                val continuation = createCoroutine(receiver, completion, block).intercepted()
                DispatchedContinuation.resumeCancellableWith(Unit, continuation)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
            // Adding a throwable to itself is skipped, because Throwable.addSuppressed rejects
            // self-suppression with IllegalArgumentException.
            if (throwable !== exception) {
                val apiLevel = ReflectSdkVersion.sdkVersion
                // When the SDK version is known and below 19, the call goes through the reflective
                // ReflectThrowable.addSuppressed instead. If that method is null, nothing is
                // recorded. An unknown level (null) uses addSuppressed directly.
                if (apiLevel != null && apiLevel < Build.VERSION_CODES.KITKAT) {
                    val method = ReflectThrowable.addSuppressed
                    if (method != null) {
                        method.invoke(throwable, exception)
                        return
                    }
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /**
         * Returns Nothing, so callers can use it in expression position and any code after the
         * call is unreachable.
         */
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        @Suppress("UNCHECKED_CAST")
        fun applyCaptureOptions(builder: CaptureRequest.Builder, options: OptionsBundle) {
            // The options are rebuilt through Camera2ImplConfig, and each option's token is used
            // directly as the request key.
            val config = Camera2ImplConfig.Builder.from(options).build()
            for (option in config.listOptions() as Set<Config.Option>) {
                val key = option.token
                // A key the builder rejects is logged and skipped, and the loop goes on with the
                // remaining options.
                try {
                    builder.set(key as CaptureRequest.Key<Any?>, config.retrieveOption(option))
                } catch (e: IllegalArgumentException) {
                    Logger.error("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key)
                }
            }
        }

        /** Describes a packed line break value (strategy, strictness and word break bytes). */
        fun lineBreakToString(mask: Int): String {
            // Each byte is read separately. Mask 0x20103 gives Strategy.Balanced from the low byte
            // 3, Strictness.None from 1 and WordBreak.Phrase from 2. Unknown byte values print
            // "Invalid" rather than throwing, and bits above the third byte are ignored.
            val strategy = when (mask and 0xff) {
                1 -> "Strategy.Simple"
                2 -> "Strategy.HighQuality"
                3 -> "Strategy.Balanced"
                0 -> "Strategy.Unspecified"
                else -> "Invalid"
            }
            val strictness = when (mask shr 8 and 0xff) {
                1 -> "Strictness.None"
                2 -> "Strictness.Loose"
                3 -> "Strictness.Normal"
                4 -> "Strictness.Strict"
                0 -> "Strictness.Unspecified"
                else -> "Invalid"
            }
            val wordBreak = when (mask shr 16 and 0xff) {
                1 -> "WordBreak.None"
                2 -> "WordBreak.Phrase"
                0 -> "WordBreak.Unspecified"
                else -> "Invalid"
            }
            return StringBuilder("LineBreak(strategy=")
                .append(strategy)
                .append(", strictness=")
                .append(strictness)
                .append(", wordBreak=")
                .append(wordBreak)
                .append(')')
                .toString()
        }

        /** Sets the capture intent that matches the template, where the quirks allow it. */
        @Suppress("UNCHECKED_CAST")
        fun applyTemplateParams(builder: CaptureRequest.Builder, template: Int, quirks: TemplateParamsOverride) {
            // Only the record and video-snapshot templates get a capture intent, each only when
            // its quirk flag is set. All other templates add nothing.
            val params: Map<*, *> = if (template == CameraDevice.TEMPLATE_RECORD && quirks.workaroundByCaptureIntentPreview) {
                val intent = HashMap<Any?, Any?>()
                intent[CaptureRequest.CONTROL_CAPTURE_INTENT] = CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW
                Collections.unmodifiableMap(intent)
            } else if (template == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT) {
                if (quirks.workaroundByCaptureIntentStillCapture) {
                    val intent = HashMap<Any?, Any?>()
                    intent[CaptureRequest.CONTROL_CAPTURE_INTENT] = CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
                    Collections.unmodifiableMap(intent)
                } else {
                    Collections.emptyMap<Any?, Any?>()
                }
            } else {
                Collections.emptyMap<Any?, Any?>()
            }
            // An empty map leaves the builder untouched. Otherwise the single capture-intent entry
            // replaces the value the template put there.
            for ((key, value) in params) {
                builder.set(key as CaptureRequest.Key<Any?>, value)
            }
        }

        /** Finds the first layout node (kind bit 2) at or delegated from [node]. */
        fun findLayoutModifier(node: ModifierNode): LayoutModifierNode? {
            // The starting node must have kind bit 2; without it the result is null at once, even
            // if a delegate would match.
            if ((node.kindSet and 2) != 0) {
                // A node that is itself a layout modifier is returned before any delegate is
                // examined. A node with the bit that is neither a layout modifier nor delegating
                // yields null.
                if (node is LayoutModifierNode) {
                    return node
                }
                if (node is DelegatingNode) {
                    var current: ModifierNode? = node.delegate
                    while (current != null) {
                        if (current is LayoutModifierNode) {
                            return current
                        }
                        // Delegating nodes of kind 2 are searched depth-first through delegate;
                        // all other nodes continue through the sibling link child.
                        current = if (current is DelegatingNode && (current.kindSet and 2) != 0) {
                            current.delegate
                        } else {
                            current.child
                        }
                    }
                }
            }
            return null
        }

        /**
         * Reverses wrapCallback: on O and later, an OreoCallback yields the callback it wraps.
         * Anything else, including null, comes back as given.
         */
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is OreoCallback && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) callback.callback else callback
        }

        @Suppress("UNCHECKED_CAST")
        @Throws(CameraAccessException::class)
        fun buildCaptureRequest(
            config: CaptureConfig,
            device: CameraDevice?,
            surfaceMap: HashMap<*, *>,
            isRepeating: Boolean,
            quirks: TemplateParamsOverride
        ): CaptureRequest? {
            var stabilizationMode: Int? = null
            // A null device, or a config whose surfaces list is empty, gives null instead of a
            // request.
            if (device != null) {
                val deferrableSurfaces = Collections.unmodifiableList(config.surfaces)
                val surfaces = ArrayList<Surface>()
                for (deferrable in deferrableSurfaces) {
                    // Every surface in the config must have an entry in surfaceMap. One missing
                    // entry aborts the whole build with IllegalArgumentException.
                    val surface = surfaceMap[deferrable] as Surface?
                        ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                    surfaces.add(surface)
                }
                if (surfaces.isNotEmpty()) {
                    val template = config.templateType
                    val builder: CaptureRequest.Builder
                    val cameraResult = if (template == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) config.cameraCaptureResult else null
                    // A reprocess request is made only for the zero-shutter-lag template with a
                    // TotalCaptureResult. Otherwise that template maps to the preview template when
                    // repeating and the still-capture template when not.
                    if (template == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG && cameraResult != null && cameraResult.captureResult is TotalCaptureResult) {
                        Logger.debug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
                        builder = device.createReprocessCaptureRequest(cameraResult.captureResult as TotalCaptureResult)
                    } else {
                        Logger.debug("Camera2CaptureRequestBuilder", "createCaptureRequest")
                        builder = if (template == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) {
                            // For example, a non-repeating zero-shutter-lag config without a
                            // TotalCaptureResult builds from TEMPLATE_STILL_CAPTURE, and a
                            // repeating one builds from TEMPLATE_PREVIEW.
                            device.createCaptureRequest(if (isRepeating) CameraDevice.TEMPLATE_PREVIEW else CameraDevice.TEMPLATE_STILL_CAPTURE)
                        } else {
                            device.createCaptureRequest(template)
                        }
                    }
                    // Template parameters use the config's own template, even when the builder
                    // came from a substitute template. Zero-shutter-lag therefore adds no capture
                    // intent.
                    applyTemplateParams(builder, template, quirks)
                    // The AE target FPS range is set only when it differs from the unspecified
                    // range.
                    if (!config.expectedFrameRateRange.equals(StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED)) {
                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, config.expectedFrameRateRange)
                    }
                    // A value of 1 in either stabilization mode sets OFF. Otherwise a preview mode of 2
                    // wins over a video mode of 2, and with neither the key is left unset.
                    if (config.previewStabilizationMode != 1 && config.videoStabilizationMode != 1) {
                        if (config.previewStabilizationMode == 2) {
                            stabilizationMode = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION
                        } else if (config.videoStabilizationMode == 2) {
                            stabilizationMode = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
                        }
                    } else {
                        stabilizationMode = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
                    }
                    if (stabilizationMode != null) {
                        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, stabilizationMode)
                    }
                    val rotationOption = CaptureConfig.OPTION_ROTATION
                    val options = config.implementationOptions
                    val optionMap = options.optionValues
                    // Rotation and JPEG quality are written only when the options contain them.
                    // Quality is narrowed with toByte because the key takes a Byte.
                    if (optionMap.containsKey(rotationOption)) {
                        builder.set(CaptureRequest.JPEG_ORIENTATION, options.retrieveOption(rotationOption) as Int)
                    }
                    val qualityOption = CaptureConfig.OPTION_JPEG_QUALITY
                    if (optionMap.containsKey(qualityOption)) {
                        builder.set(CaptureRequest.JPEG_QUALITY, (options.retrieveOption(qualityOption) as Int).toByte())
                    }
                    // Runs after the fixed keys, so any key it also sets replaces the value
                    // written above.
                    applyCaptureOptions(builder, options)
                    for (surface in surfaces) {
                        builder.addTarget(surface)
                    }
                    // The config's tag bundle is attached as the request tag.
                    builder.setTag(config.tagBundle)
                    return builder.build()
                }
            }
            return null
        }

        /** Requests location updates through the fused location client when fine location is granted. */
        @Suppress("UNCHECKED_CAST")
        fun requestLocationUpdates(context: Context, listener: LocationListener) {
            // The client is built empty and given LocationServices.API directly.
            val locationClient = FusedLocationProviderClient()
            locationClient.api = LocationServices.API
            val manager: GoogleApiManager
            // The manager singleton is created at most once, under the class lock, and keeps the
            // first caller's context. Later calls reuse it whatever context they pass.
            synchronized(GoogleApiManager::class.java) {
                if (GoogleApiManager.instance == null) {
                    val created = GoogleApiManager(0)
                    created.clients = HashMap<Any?, Any?>()
                    created.pendingCalls = HashMap<Any?, Any?>()
                    created.context = context
                    GoogleApiManager.instance = created
                }
                manager = GoogleApiManager.instance
            }
            // Sets high accuracy, a 1000 ms interval and a 500 ms fastest interval. The request is
            // built even when permission is missing, in which case nothing more happens.
            val request = LocationRequest()
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            request.setInterval(1000L)
            request.setFastestInterval(500L)
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                val callback = LocationTaskCallback(3, listener)
                val mainLooper = Looper.getMainLooper()
                val call = LocationUpdatesCall(request, callback, mainLooper, 2)
                val task = LocationTaskCallback(11, false)
                task.task = Task(2)
                // Work on the manager is serialized by its monitor. The client's own monitor is
                // held only while its state is read.
                synchronized(manager) {
                    val client = manager.getConnection(locationClient)
                    val connecting = synchronized(client) {
                        client.state == 2
                    }
                    // A connected client runs the call at once. If it throws, task.trySetException()
                    // is invoked instead of propagating.
                    if (client.isConnected()) {
                        try {
                            call.accept(client, task)
                        } catch (e: Exception) {
                            task.trySetException()
                        }
                    } else {
                        // Queue the call until the client has connected
                        val clientKey = ApiKey()
                        clientKey.clientClass = FusedLocationProviderClient::class.java
                        val queue = manager.pendingCalls[clientKey] as MutableList<Any?>
                        val pendingCall = QueuedCall()
                        pendingCall.call = call
                        pendingCall.task = task
                        queue.add(pendingCall)
                        if (!connecting) {
                            client.connect()
                        }
                    }
                }
            }
        }

        @Throws(CameraAccessException::class)
        fun buildTemplateRequest(config: CaptureConfig, device: CameraDevice?, quirks: TemplateParamsOverride): CaptureRequest? {
            // A slimmer variant of buildCaptureRequest with no surfaces, stabilization or JPEG
            // keys. It uses the template as given, never substituting for zero-shutter-lag. A null
            // device gives null.
            if (device == null) {
                return null
            }
            val template = config.templateType
            Logger.debug("Camera2CaptureRequestBuilder", "template type = " + template)
            val builder = device.createCaptureRequest(template)
            applyTemplateParams(builder, template, quirks)
            if (!config.expectedFrameRateRange.equals(StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED)) {
                builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, config.expectedFrameRateRange)
            }
            applyCaptureOptions(builder, config.implementationOptions)
            return builder.build()
        }

        fun wrapCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            val sdk = Build.VERSION.SDK_INT
            // Wrapping happens only on O and O_MR1, and never for null or for a callback that is
            // already wrapped. On other versions the callback comes back unchanged.
            if (sdk >= Build.VERSION_CODES.O && sdk <= Build.VERSION_CODES.O_MR1 && callback !is OreoCallback && callback != null) {
                return OreoCallback(callback, view)
            }
            return callback
        }

        /**
         * min is tested first, so if min exceeds max, every value below min returns min. For
         * example, clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
         */
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /** Builds the emoji font configuration from the first system app providing the font. */
        fun createEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
            // The API 28 helper is chosen from P on. The helper is used only to fetch the provider
            // package's signatures.
            val helper: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
            val packageManager = context.packageManager
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Among providers that answer the emoji font action, the first whose application has
            // FLAG_SYSTEM is used. Entries without providerInfo or applicationInfo are skipped. If
            // none is found, the result is null.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest: FontRequest? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val signatureBytes = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        signatureBytes.add(signature.toByteArray())
                    }
                    // All signatures go into one inner list, which is wrapped in a singleton outer
                    // list for the request.
                    FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(signatureBytes))
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package the manager cannot find while reading signatures is logged with
                    // Log.wtf and gives null rather than an exception.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (fontRequest != null) FontRequestEmojiCompatConfig(FontRequestMetadataLoader(context, fontRequest)) else null
        }

        fun getAutofillId(view: View): AutofillIdCompat? {
            // Below O there is no autofill id, so null is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return AutofillIdCompat.toAutofillIdCompat(ViewCompatApi26.getAutofillId(view))
            }
            return null
        }
    }
}
