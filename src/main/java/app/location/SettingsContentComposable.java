package app.location;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lays out the settings list at a fixed height and remembers its content lambda. */
public final class SettingsContentComposable implements Function2 {
    public final MutableState settingsVisibleState;
    public final MutableState showTopBarState;
    public final MutableState showMapState;
    public final MutableState showCoordinatesState;
    public final MutableState showAddressState;
    public final MutableState addressPositionState;
    public final MutableState inAppRecordingState;
    public final Function0 onEnableDebugLocation;
    public final Function0 onDisableDebugLocation;
    public final MutableIntState mapZoomState;
    public final Context context;

    public SettingsContentComposable(MutableState settingsVisibleState, MutableState showTopBarState, MutableState showMapState, MutableState showCoordinatesState, MutableState showAddressState, MutableState addressPositionState, MutableState inAppRecordingState, MutableIntState mapZoomState, Context context, Function0 onEnableDebugLocation, Function0 onDisableDebugLocation) {
        this.settingsVisibleState = settingsVisibleState;
        this.showTopBarState = showTopBarState;
        this.showMapState = showMapState;
        this.showCoordinatesState = showCoordinatesState;
        this.showAddressState = showAddressState;
        this.addressPositionState = addressPositionState;
        this.inAppRecordingState = inAppRecordingState;
        this.onEnableDebugLocation = onEnableDebugLocation;
        this.onDisableDebugLocation = onDisableDebugLocation;
        this.mapZoomState = mapZoomState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With changed = 2, 2 & 3 gives 2, and if composer.getSkipping() is also true the list is
        // not drawn. With changed = 3 the mask gives 3, so the list is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier listModifier = ValueClassCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 400);
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | runs every composer.changedInstance and composer.changed call
            // on each pass. Using || would skip the later calls once an earlier one returned true.
            boolean actionsChanged = composer.changedInstance(this.onEnableDebugLocation) | composer.changedInstance(this.onDisableDebugLocation);
            boolean changed = actionsChanged | composer.changed(context);
            Object content = composer.rememberedValue();
            // Content is rebuilt only when an action or the context changes, or when
            // composer.rememberedValue() returns the empty marker. The seven states and mapZoomState
            // are captured at that moment, so passing in a new state object alone does not reach
            // the list.
            if (changed || content == Composer.Companion.getEmpty()) {
                content = new SettingsContent(this.settingsVisibleState, this.showTopBarState, this.showMapState, this.showCoordinatesState, this.showAddressState,
                        this.addressPositionState, this.inAppRecordingState, this.mapZoomState, context, this.onEnableDebugLocation, this.onDisableDebugLocation);
                composer.updateRememberedValue(content);
            }
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, (Function1) content, composer, 6, 254);
        }
        return Unit.INSTANCE;
    }
}
