package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.CompositionHost;
import runtime.EmptySlot;
import runtime.ObservableState;
import runtime.Slots;

import android.location.LocationManager;

import camera.overlay.CameraUtils;

import com.app.geotagvideocamera.MainActivity;

import graphics.VectorImage;
import icons.CameraIcon;
import icons.VideoIcon;
import material.ButtonElement;
import material.IconElement;

/**
 * Three composable bodies chosen by kind: 0 draws the mode-toggle icon, 1 the geotag screen, any
 * other value a close button. target is a CaptureMode, MainActivity or ObservableState to match.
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
                CompositionHost compose = (CompositionHost) composer;
                int flags = ((Number)changed).intValue();
                // Skipping is allowed only when the low two bits are 2 and the composer permits
                // it; for example changed = 2 may skip, changed = 3 always draws.
                if ((flags & 3) == 2 && compose.isSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    CaptureMode current = (CaptureMode) target;
                    boolean isPhoto = (current == CaptureMode.PHOTO);
                    // The icon shows the mode you would switch to: video while in photo mode,
                    // camera otherwise.
                    VectorImage modeIcon = isPhoto
                            ? VideoIcon.get()
                            : CameraIcon.get();

                    IconElement.render(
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
                CompositionHost compose = (CompositionHost) composer;
                int flags = ((Number)changed).intValue();

                if ((flags & 3) == 2 && compose.isSkipping()) {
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
                    compose.startGroup(5004770);
                    boolean hasActivity = compose.hasChanged(activity);
                    Object v = compose.nextSlot();
                    EmptySlot emptySlot = Slots.EMPTY;
                    // An empty slot means first composition; a changed activity also forces a new
                    // callback.
                    if (hasActivity || v == emptySlot) {
                        v = new ActivityCallback(0, activity);
                        compose.storeSlot(v);
                    }
                    Function1 onSave = (Function1) v;
                    compose.endGroup(false);

                    compose.startGroup(5004770);
                    boolean hasActivity2 = compose.hasChanged(activity);
                    Object v2 = compose.nextSlot();
                    if (hasActivity2 || v2 == emptySlot) {
                        // Method references recreated with the activity so they never call an
                        // earlier instance.
                        v2 = new ActivityMethodReference(0, activity, MainActivity.class, "enableDebugTestLocation", "enableDebugTestLocation()V", 0, 0);
                        compose.storeSlot(v2);
                    }
                    Function0 enableDebug = (Function0) v2;
                    compose.endGroup(false);

                    compose.startGroup(5004770);
                    boolean hasActivity3 = compose.hasChanged(activity);
                    Object v3 = compose.nextSlot();
                    if (hasActivity3 || v3 == emptySlot) {
                        v3 = new ActivityMethodReference(0, activity, MainActivity.class, "disableDebugTestLocation", "disableDebugTestLocation()V", 0, 1);
                        compose.storeSlot(v3);
                    }
                    Function0 disableDebug = (Function0) v3;
                    compose.endGroup(false);

                    CameraUtils.GeotagScreen(
                            locationManager,
                            onSave,
                            enableDebug,
                            disableDebug,
                            compose.composer,
                            0
                    );
                }
                break;
            }
            default: {
                CompositionHost compose = (CompositionHost) composer;
                int flags = ((Number) changed).intValue();

                if ((flags & 3) == 2 && compose.isSkipping()) {
                    compose.skipToGroupEnd();
                } else {
                    // Same group key as above; each remembered value occupies its own group, so
                    // the order of these blocks must not change.
                    compose.startGroup(5004770);
                    Object obj = compose.nextSlot();
                    // Created only on first composition; a later target value does not replace the
                    // stored action.
                    if (obj == Slots.EMPTY) {
                        ObservableState observableState = (ObservableState) target;
                        obj = new StateAction(observableState, 1);
                        compose.storeSlot(obj);
                    }
                    Function0 onClick = (Function0) obj;
                    compose.endGroup(false);

                    // The label is the shared "Close" block.
                    ButtonElement.textButton(
                            onClick,
                            null,
                            false,
                            null, null, null,
                            ComposableButtons.closeButtonContent,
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
