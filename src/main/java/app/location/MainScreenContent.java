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
        this.target = mainViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(kind) {
            case 0: {
                Composer compose = (Composer) composer;
                int flags = ((Number)changed).intValue();
                // Skipping is allowed only when the low two bits are 2 and the composer permits
                // it; for example changed = 2 may skip, changed = 3 always draws.
                if ((flags & 3) == 2 && compose.getSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    CaptureMode current = (CaptureMode) target;
                    boolean isPhoto = (current == CaptureMode.PHOTO);
                    // The icon shows the mode you would switch to: video while in photo mode,
                    // camera otherwise.
                    ImageVector modeIcon = isPhoto
                            ? VideocamKt.getVideocam(Icons.Filled.INSTANCE)
                            : PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);

                    ValueClassCalls.icon(
                            modeIcon,
                            "Toggle camera mode",
                            null,
                            0L,
                            compose,
                            48, 12
                    );
                }
                break;
            }
            case 1: {
                Composer compose = (Composer) composer;
                int flags = ((Number)changed).intValue();

                if ((flags & 3) == 2 && compose.getSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    MainActivity activity = (MainActivity) target;
                    LocationManager locationManager = activity.locationManager;
                    // locationManager is assigned late; composing before it is set throws instead
                    // of passing null on.
                    if (locationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("locationManager");
                        throw null;
                    }

                    // Each callback is remembered and recreated only when the activity changes.
                    compose.startReplaceGroup(5004770);
                    boolean hasActivity = compose.changed(activity);
                    Object v = compose.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    // An empty slot means first composition; a changed activity also forces a new
                    // callback.
                    if (hasActivity || v == emptySlot) {
                        v = new ActivityCallback(0, activity);
                        compose.updateRememberedValue(v);
                    }
                    Function1 onSave = (Function1) v;
                    compose.endReplaceGroup();

                    compose.startReplaceGroup(5004770);
                    boolean hasActivity2 = compose.changed(activity);
                    Object v2 = compose.rememberedValue();
                    if (hasActivity2 || v2 == emptySlot) {
                        // Method references recreated with the activity so they never call an
                        // earlier instance.
                        v2 = new ActivityMethodReference(0, activity, MainActivity.class, "enableDebugTestLocation", "enableDebugTestLocation()V", 0, 0);
                        compose.updateRememberedValue(v2);
                    }
                    Function0 enableDebug = (Function0) v2;
                    compose.endReplaceGroup();

                    compose.startReplaceGroup(5004770);
                    boolean hasActivity3 = compose.changed(activity);
                    Object v3 = compose.rememberedValue();
                    if (hasActivity3 || v3 == emptySlot) {
                        v3 = new ActivityMethodReference(0, activity, MainActivity.class, "disableDebugTestLocation", "disableDebugTestLocation()V", 0, 1);
                        compose.updateRememberedValue(v3);
                    }
                    Function0 disableDebug = (Function0) v3;
                    compose.endReplaceGroup();

                    CameraUtils.GeotagScreen(
                            locationManager,
                            onSave,
                            enableDebug,
                            disableDebug,
                            compose,
                            0
                    );
                }
                break;
            }
            default: {
                Composer compose = (Composer) composer;
                int flags = ((Number) changed).intValue();

                if ((flags & 3) == 2 && compose.getSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    // Same group key as above; each remembered value occupies its own group, so
                    // the order of these blocks must not change.
                    compose.startReplaceGroup(5004770);
                    Object obj = compose.rememberedValue();
                    // Created only on first composition; a later target value does not replace the
                    // stored action.
                    if (obj == Composer.Companion.getEmpty()) {
                        MutableState observableState = (MutableState) target;
                        obj = new StateAction(observableState, 1);
                        compose.updateRememberedValue(obj);
                    }
                    Function0 onClick = (Function0) obj;
                    compose.endReplaceGroup();

                    // The label is the shared "Close" block.
                    ButtonKt.TextButton(
                            onClick,
                            null,
                            false,
                            null, null, null, null, null, null,
                            (Function3) ComposableButtons.closeButtonContent,
                            compose,
                            805306374,
                            510
                    );
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
