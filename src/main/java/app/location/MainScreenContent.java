/*
 * Draws three parts of the main screen from one Function2 class, with the branch picked by kind.
 * The geotag branch reads the activity's LocationManager and builds three callbacks bound to the
 * activity. It keeps them in the composition's slot table and hands all four values to
 * CameraUtils.GeotagScreen. The close branch remembers one StateAction over a MutableState and
 * passes it, together with closeButtonContent, to a Material 3 TextButton.
 */
package app.location;

import android.location.LocationManager;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import camera.overlay.CameraUtils;
import com.app.geotagvideocamera.MainActivity;
import compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


/**
 * Three composable bodies chosen by kind: 0 draws the mode-toggle icon, 1 the geotag screen, any
 * other value a close button. target is a CaptureMode, MainActivity or MutableState to match.
 */
public final class MainScreenContent implements Function2 {
    public final int kind;
    public final Object target;

    public MainScreenContent(
            int kind,
            Object mainViewModel
    ) {
        this.kind = kind;
        // The parameter is named mainViewModel, but what is stored is whatever object the chosen
        // branch casts target to.
        this.target = mainViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CaptureMode current = (CaptureMode) target;
                    // The icon shows the mode the toggle will switch to. In PHOTO mode it draws
                    // the video icon; in VIDEO mode, and for any other value, it draws the camera
                    // icon.
                    boolean isPhoto = (current == CaptureMode.PHOTO);
                    ImageVector modeIcon = isPhoto
                            ? VideocamKt.getVideocam(Icons.Filled.INSTANCE)
                            : PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);

                    ValueClassCalls.icon(
                            modeIcon,
                            "Toggle camera mode",
                            null,
                            0L,
                            composer,
                            48, 12
                    );
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity activity = (MainActivity) target;
                    LocationManager locationManager = activity.locationManager;
                    // If locationManager has not been assigned yet, this throws
                    // UninitializedPropertyAccessException rather than passing null to
                    // GeotagScreen. The throw null after it never runs.
                    if (locationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                        throw null;
                    }

                    // Each callback is remembered and recreated only when the activity changes.
                    composer.startReplaceGroup(5004770);
                    boolean hasActivity = composer.changed(activity);
                    Object rememberedOnVideoCaptureReady = composer.rememberedValue();
                    // getEmpty is the marker for a slot that was never written. That is the case
                    // on the first composition of this group.
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (hasActivity || rememberedOnVideoCaptureReady == emptySlot) {
                        // Built only on the first composition, or when changed reports a different
                        // activity. Otherwise GeotagScreen receives the same instance on every
                        // recomposition.
                        rememberedOnVideoCaptureReady = new ActivityCallback(0, activity);
                        composer.updateRememberedValue(rememberedOnVideoCaptureReady);
                    }
                    Function1 onVideoCaptureReady = (Function1) rememberedOnVideoCaptureReady;
                    composer.endReplaceGroup();

                    // All three replace groups use the same key, so they must stay in this order:
                    // their slots are matched by position inside the parent group.
                    composer.startReplaceGroup(5004770);
                    boolean hasActivity2 = composer.changed(activity);
                    Object rememberedEnableDebug = composer.rememberedValue();
                    if (hasActivity2 || rememberedEnableDebug == emptySlot) {
                        // A no-argument method reference to MainActivity.enableDebugTestLocation.
                        // The name and signature strings describe the method it calls.
                        rememberedEnableDebug = new ActivityMethodReference(0, activity, MainActivity.class, "enableDebugTestLocation", "enableDebugTestLocation()V", 0, 0);
                        composer.updateRememberedValue(rememberedEnableDebug);
                    }
                    Function0 enableDebug = (Function0) rememberedEnableDebug;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(5004770);
                    boolean hasActivity3 = composer.changed(activity);
                    Object rememberedDisableDebug = composer.rememberedValue();
                    if (hasActivity3 || rememberedDisableDebug == emptySlot) {
                        // Same form as the enable reference, pointed at disableDebugTestLocation,
                        // with a final argument of 1 instead of 0.
                        rememberedDisableDebug = new ActivityMethodReference(0, activity, MainActivity.class, "disableDebugTestLocation", "disableDebugTestLocation()V", 0, 1);
                        composer.updateRememberedValue(rememberedDisableDebug);
                    }
                    Function0 disableDebug = (Function0) rememberedDisableDebug;
                    composer.endReplaceGroup();

                    CameraUtils.GeotagScreen(
                            locationManager,
                            onVideoCaptureReady,
                            enableDebug,
                            disableDebug,
                            composer,
                            0
                    );
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This remembered value has no changed check. The StateAction built on first
                    // composition is reused for as long as this slot lives, even if target later
                    // differs.
                    composer.startReplaceGroup(5004770);
                    Object rememberedOnClick = composer.rememberedValue();
                    if (rememberedOnClick == Composer.Companion.getEmpty()) {
                        MutableState observableState = (MutableState) target;
                        rememberedOnClick = new StateAction(observableState, 1);
                        composer.updateRememberedValue(rememberedOnClick);
                    }
                    Function0 onClick = (Function0) rememberedOnClick;
                    composer.endReplaceGroup();

                    // Only onClick and the content lambda are real values. The null and false
                    // arguments in between fill TextButton's remaining parameters.
                    ButtonKt.TextButton(
                            onClick,
                            null,
                            false,
                            null, null, null, null, null, null,
                            (Function3) ComposableButtons.closeButtonContent,
                            composer,
                            805306374,
                            510
                    );
                }
                break;
            }
        }
        // Every branch returns Unit, because Function2 must return a value.
        return Unit.INSTANCE;
    }
}
