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
   public final Function0 onPermissionsRequest;
   public final Function0 onRecordingRequest;
   public final MutableState locationState;
   public final Context context;
   public final MutableIntState mapZoomState;
   public final MutableState topStatusState;
   public final MutableState audioState;
   public final MutableState inAppVideoState;
   public final MutableState performanceState;
   public final MutableState apiKeyState;
   public final MutableState mapState;

   public SettingsContent(MutableState locationState,
                   MutableState topStatusState,
                   MutableState audioState,
                   MutableState inAppVideoState,
                   MutableState performanceState,
                   MutableState apiKeyState,
                   MutableState mapState,
                   MutableIntState mapZoomState,
                   Context context,
                   Function0 onPermissionsRequest,
                   Function0 onRecordingRequest) {
      this.onPermissionsRequest = onPermissionsRequest;
      this.onRecordingRequest = onRecordingRequest;
      this.locationState = locationState;
      this.context = context;
      this.mapZoomState = mapZoomState;
      this.topStatusState = topStatusState;
      this.audioState = audioState;
      this.inAppVideoState = inAppVideoState;
      this.performanceState = performanceState;
      this.apiKeyState = apiKeyState;
      this.mapState = mapState;
   }

   @Override
   public final Object invoke(Object flag0) {
      // The argument is the lazy list being filled. Items are added in this order, which sets
      // their order on screen.
      LazyListScope lazyColumn = (LazyListScope) flag0;

      SettingsItem locationItem = new SettingsItem(this.onPermissionsRequest, this.onRecordingRequest, this.locationState);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(113580612, true, locationItem));

      MapSettingsItem zoomItem = new MapSettingsItem(this.context, this.mapZoomState, 0);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1700500229, true, zoomItem));

      // Kind 0 of OverlayControlsItem receives topStatusState first.
      OverlayControlsItem overlayItem = new OverlayControlsItem(this.context, this.topStatusState, this.audioState,
              this.inAppVideoState, this.performanceState, this.apiKeyState, 0);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(652358012, true, overlayItem));

      // This item gets the same states rotated so that apiKeyState comes first, with kind 1. The
      // argument order decides which state each kind uses, so keep it in step with
      // OverlayControlsItem.
      OverlayControlsItem secondOverlayItem = new OverlayControlsItem(this.context, this.apiKeyState, this.topStatusState,
              this.audioState, this.inAppVideoState, this.performanceState, 1);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1289751043, true, secondOverlayItem));

      // This uses the Context constructor, so kind 1 shows the recording options. mapState becomes
      // the switch state and locationState the value handed to RecordingModeToggleHandler.
      SettingsItem recordingItem = new SettingsItem(this.context, this.mapState, this.locationState);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1063107198, true, recordingItem));

      // Kind 1 shows the API key buttons, and locationState is passed to both dialog launchers.
      MapSettingsItem apiKeysItem = new MapSettingsItem(this.context, this.locationState, 1);
      lazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-879001857, true, apiKeysItem));

      // Returns unit once all six items are added.
      return Unit.INSTANCE;
   }
}
