/*
 * Handles a Boolean change for one of four overlay toggles. It writes the value into primaryState,
 * reads all four flags plus the address position from the five states, and passes them to
 * CameraUtils.savePreferences in one call. The kind fixes which preference slot primaryState
 * stands for, so the caller must order the remaining states to match. Each call saves the full
 * set, not just the flag that changed.
 */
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
   public final MutableState fourthState;
   /**
    * Holds the address position, which must be a String; every kind reads it last.
    */
   public final MutableState positionState;
   public final int kind;

   public PreferenceChangeHandler(Context context,
                                  MutableState primaryState,
                                  MutableState secondaryState,
                                  MutableState thirdState,
                                  MutableState fourthState,
                                  MutableState positionState,
                                  int kind) {
      this.context = context;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.positionState = positionState;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object newValue) {
      // A null passes this cast, but the Boolean read back from primaryState is then unboxed into
      // a boolean and throws NullPointerException before savePreferences runs.
      Boolean value = (Boolean) newValue;
      boolean showTopBar;
      boolean showMap;
      boolean showCoordinates;
      boolean showAddress;
      String position;
      // The kind picks which savePreferences slot the primary state fills: 0 is the first, 1 the
      // second, 2 the third, and any other value the fourth. The remaining flags come from the
      // other states in constructor order. The address position is always last.
      switch (this.kind) {
         case 0:
            // The value is stored before any reads so the saved snapshot includes it; for example,
            // kind 0 with false saves showTopBar as false even if the state held true.
            this.primaryState.setValue(value);
            showTopBar = (Boolean) this.primaryState.getValue();
            showMap = (Boolean) this.secondaryState.getValue();
            // Slots not filled by primaryState are read either through CameraUtils.getBooleanState
            // or by casting getValue directly, and a direct cast needs that state to hold a
            // non-null Boolean.
            showCoordinates = CameraUtils.getBooleanState(this.thirdState);
            showAddress = CameraUtils.getBooleanState(this.fourthState);
            position = (String) this.positionState.getValue();
            CameraUtils.savePreferences(this.context, showTopBar, showMap, showCoordinates, showAddress, position);
            break;
         case 1:
            this.primaryState.setValue(value);
            showTopBar = (Boolean) this.secondaryState.getValue();
            showMap = (Boolean) this.primaryState.getValue();
            showCoordinates = CameraUtils.getBooleanState(this.thirdState);
            showAddress = CameraUtils.getBooleanState(this.fourthState);
            position = (String) this.positionState.getValue();
            CameraUtils.savePreferences(
                  this.context, showTopBar, showMap, showCoordinates, showAddress, position
            );
            break;
         case 2:
            this.primaryState.setValue(value);
            showTopBar = (Boolean) this.secondaryState.getValue();
            showMap = (Boolean) this.thirdState.getValue();
            // Here thirdState fills the showMap slot despite its name, and fourthState fills the
            // showAddress slot.
            showCoordinates = (Boolean) this.primaryState.getValue();
            showAddress = CameraUtils.getBooleanState(this.fourthState);
            position = (String) this.positionState.getValue();
            CameraUtils.savePreferences(
                  this.context, showTopBar, showMap, showCoordinates, showAddress, position
            );
            break;
         default:
            this.primaryState.setValue(value);
            showTopBar = (Boolean) this.secondaryState.getValue();
            showMap = (Boolean) this.thirdState.getValue();
            showCoordinates = CameraUtils.getBooleanState(this.fourthState);
            // The default branch covers every kind above 2 and any negative kind, and puts
            // primaryState in the showAddress slot.
            showAddress = (Boolean) this.primaryState.getValue();
            position = (String) this.positionState.getValue();
            CameraUtils.savePreferences(this.context, showTopBar, showMap, showCoordinates, showAddress, position);
      }

      return Unit.INSTANCE;
   }
}
