package app.location;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import camera.overlay.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the new toggle value in the primary state and then saves a snapshot
 * of all preference values. The kind decides which preference slot the
 * primary state fills.
 */
public final class PreferenceChangeHandler implements Function1 {
   public final Context context;
   public final MutableState primaryState;
   public final MutableState secondaryState;
   public final MutableState thirdState;
   public final MutableState flagState;
   public final MutableState apiKeyState;
   public final int kind;

   public PreferenceChangeHandler(Context context,
                                  MutableState primaryState,
                                  MutableState secondaryState,
                                  MutableState thirdState,
                                  MutableState flagState,
                                  MutableState apiKeyState,
                                  int kind) {
      this.context = context;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.thirdState = thirdState;
      this.flagState = flagState;
      this.apiKeyState = apiKeyState;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object newValue) {
      Unit unit = Unit.INSTANCE;
      // newValue must be a non-null Boolean, or the cast or unboxing fails before any state
      // changes.
      Boolean value = (Boolean) newValue;
      boolean flag0;
      boolean flag1;
      boolean flag2;
      boolean flag3;
      String apiKey;
      // The kind picks which savePreferences slot the primary state fills: 0 is the first, 1 the
      // second, 2 the third, and any other value the fourth. The remaining flags come from the
      // other states in constructor order. The API key is always last.
      switch (this.kind) {
         case 0:
            // The new value is stored before the reads below, so the saved snapshot already
            // includes it. Reordering would save the previous value.
            this.primaryState.setValue(value);
            flag0 = (Boolean) this.primaryState.getValue();
            flag1 = (Boolean) this.secondaryState.getValue();
            flag2 = CameraUtils.getBooleanState(this.thirdState);
            flag3 = CameraUtils.getFlag(this.flagState);
            apiKey = (String) this.apiKeyState.getValue();
            CameraUtils.savePreferences(this.context, flag0, flag1, flag2, flag3, apiKey);
            break;
         case 1:
            this.primaryState.setValue(value);
            flag0 = (Boolean) this.secondaryState.getValue();
            flag1 = (Boolean) this.primaryState.getValue();
            flag2 = CameraUtils.getBooleanState(this.thirdState);
            flag3 = CameraUtils.getFlag(this.flagState);
            apiKey = (String) this.apiKeyState.getValue();
            CameraUtils.savePreferences(
                  this.context, flag0, flag1, flag2, flag3, apiKey
            );
            break;
         case 2:
            this.primaryState.setValue(value);
            flag0 = (Boolean) this.secondaryState.getValue();
            flag1 = (Boolean) this.thirdState.getValue();
            flag2 = (Boolean) this.primaryState.getValue();
            flag3 = CameraUtils.getFlag(this.flagState);
            apiKey = (String) this.apiKeyState.getValue();
            CameraUtils.savePreferences(
                  this.context, flag0, flag1, flag2, flag3, apiKey
            );
            break;
         default:
            this.primaryState.setValue(value);
            flag0 = (Boolean) this.secondaryState.getValue();
            flag1 = (Boolean) this.thirdState.getValue();
            // In this branch flagState is read through getBooleanState rather than getFlag,
            // because it fills the third slot here.
            flag2 = CameraUtils.getBooleanState(this.flagState);
            flag3 = (Boolean) this.primaryState.getValue();
            apiKey = (String) this.apiKeyState.getValue();
            CameraUtils.savePreferences(this.context, flag0, flag1, flag2, flag3, apiKey);
      }

      // Returns unit after exactly one save, whatever the kind.
      return unit;
   }
}
