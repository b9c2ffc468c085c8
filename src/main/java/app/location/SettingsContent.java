package app.location;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Adds the sections of the settings panel as items of the lazy column.
 */
public final class SettingsContent implements Function1 {
   public final Function0 onEnableDebugLocation;
   public final Function0 onDisableDebugLocation;
   public final MutableState settingsVisibleState;
   public final Context context;
   public final MutableIntState mapZoomState;
   public final MutableState showTopBarState;
   public final MutableState showMapState;
   public final MutableState showCoordinatesState;
   public final MutableState showAddressState;
   public final MutableState addressPositionState;
   public final MutableState inAppRecordingState;

   public SettingsContent(MutableState settingsVisibleState,
                   MutableState showTopBarState,
                   MutableState showMapState,
                   MutableState showCoordinatesState,
                   MutableState showAddressState,
                   MutableState addressPositionState,
                   MutableState inAppRecordingState,
                   MutableIntState mapZoomState,
                   Context context,
                   Function0 onEnableDebugLocation,
                   Function0 onDisableDebugLocation) {
      this.onEnableDebugLocation = onEnableDebugLocation;
      this.onDisableDebugLocation = onDisableDebugLocation;
      this.settingsVisibleState = settingsVisibleState;
      this.context = context;
      this.mapZoomState = mapZoomState;
      this.showTopBarState = showTopBarState;
      this.showMapState = showMapState;
      this.showCoordinatesState = showCoordinatesState;
      this.showAddressState = showAddressState;
      this.addressPositionState = addressPositionState;
      this.inAppRecordingState = inAppRecordingState;
   }

   @Override
   public final Object invoke(Object scope) {
      // The argument is the lazy list being filled. Items are added in this order, which sets
      // their order on screen.
      LazyListScope lazyColumn = (LazyListScope) scope;

      SettingsItem locationItem = new SettingsItem(this.onEnableDebugLocation, this.onDisableDebugLocation, this.settingsVisibleState);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(113580612, true, locationItem));

      MapSettingsItem zoomItem = new MapSettingsItem(this.context, this.mapZoomState, 0);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1700500229, true, zoomItem));

      // Kind 0 of OverlayControlsItem receives showTopBarState first.
      OverlayControlsItem overlayItem = new OverlayControlsItem(this.context, this.showTopBarState, this.showMapState,
              this.showCoordinatesState, this.showAddressState, this.addressPositionState, 0);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(652358012, true, overlayItem));

      // This item gets the same states rotated so that addressPositionState comes first, with kind 1. The
      // argument order decides which state each kind uses, so keep it in step with
      // OverlayControlsItem.
      OverlayControlsItem secondOverlayItem = new OverlayControlsItem(this.context, this.addressPositionState, this.showTopBarState,
              this.showMapState, this.showCoordinatesState, this.showAddressState, 1);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1289751043, true, secondOverlayItem));

      // This uses the Context constructor, so kind 1 shows the recording options. inAppRecordingState becomes
      // the switch state and settingsVisibleState the value handed to RecordingModeToggleHandler.
      SettingsItem recordingItem = new SettingsItem(this.context, this.inAppRecordingState, this.settingsVisibleState);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1063107198, true, recordingItem));

      // Kind 1 shows the API key buttons, and settingsVisibleState is passed to both dialog launchers.
      MapSettingsItem apiKeysItem = new MapSettingsItem(this.context, this.settingsVisibleState, 1);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-879001857, true, apiKeysItem));

      // Returns unit once all six items are added.
      return Unit.INSTANCE;
   }
}
