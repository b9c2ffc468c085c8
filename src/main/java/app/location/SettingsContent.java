package app.location;

import A0.e0_2;
import A0.i0_2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adds the sections of the settings panel as items of the lazy column.
 */
public final class SettingsContent implements Function1 {
   public final Function0 onPermissionsRequest;
   public final Function0 onRecordingRequest;
   public final e0_2 locationState;
   public final Context context;
   public final i0_2 mapZoomState;
   public final e0_2 topStatusState;
   public final e0_2 audioState;
   public final e0_2 inAppVideoState;
   public final e0_2 performanceState;
   public final e0_2 apiKeyState;
   public final e0_2 mapState;

   public SettingsContent(e0_2 locationState,
                   e0_2 topStatusState,
                   e0_2 audioState,
                   e0_2 inAppVideoState,
                   e0_2 performanceState,
                   e0_2 apiKeyState,
                   e0_2 mapState,
                   i0_2 mapZoomState,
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
      n0.h_2 lazyColumn = (n0.h_2) flag0;

      SettingsItem locationItem = new SettingsItem(this.onPermissionsRequest, this.onRecordingRequest, this.locationState);
      n0.h_2.a(lazyColumn, new I0.a_2(113580612, locationItem, true));

      MapSettingsItem zoomItem = new MapSettingsItem(this.context, this.mapZoomState, 0);
      n0.h_2.a(lazyColumn, new I0.a_2(-1700500229, zoomItem, true));

      // Kind 0 of OverlayControlsItem receives topStatusState first.
      OverlayControlsItem overlayItem = new OverlayControlsItem(this.context, this.topStatusState, this.audioState,
              this.inAppVideoState, this.performanceState, this.apiKeyState, 0);
      n0.h_2.a(lazyColumn, new I0.a_2(652358012, overlayItem, true));

      // This item gets the same states rotated so that apiKeyState comes first, with kind 1. The
      // argument order decides which state each kind uses, so keep it in step with
      // OverlayControlsItem.
      OverlayControlsItem secondOverlayItem = new OverlayControlsItem(this.context, this.apiKeyState, this.topStatusState,
              this.audioState, this.inAppVideoState, this.performanceState, 1);
      n0.h_2.a(lazyColumn, new I0.a_2(-1289751043, secondOverlayItem, true));

      // This uses the Context constructor, so kind 1 shows the recording options. mapState becomes
      // the switch state and locationState the value handed to RecordingModeToggleHandler.
      SettingsItem recordingItem = new SettingsItem(this.context, this.mapState, this.locationState);
      n0.h_2.a(lazyColumn, new I0.a_2(1063107198, recordingItem, true));

      // Kind 1 shows the API key buttons, and locationState is passed to both dialog launchers.
      MapSettingsItem apiKeysItem = new MapSettingsItem(this.context, this.locationState, 1);
      n0.h_2.a(lazyColumn, new I0.a_2(-879001857, apiKeysItem, true));

      // Returns unit once all six items are added.
      return Unit.INSTANCE;
   }
}
