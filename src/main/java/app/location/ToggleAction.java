/*
 * Zero-argument action that SettingsItem remembers for its two location buttons; it pairs a
 * callback with the state cleared after it.
 */
package app.location;

import androidx.compose.runtime.MutableState;
import camera.overlay.CameraUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback and then resets the state to false.
 */
public final class ToggleAction implements Function0 {
   public final int kind;
   public final Function0 callback;
   public final MutableState state;

   public ToggleAction(Function0 callback, MutableState state, int kind) {
      this.callback = callback;
      this.state = state;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Both branches run the same steps, so kind does not change the result; because
      // setBooleanState runs after invoke, a callback that throws leaves the state unchanged.
      switch (this.kind) {
         case 0:
            this.callback.invoke();
            CameraUtils.setBooleanState(this.state, false);
            break;
         case 1:
         default:
            this.callback.invoke();
            CameraUtils.setBooleanState(this.state, false);
      }

      return Unit.INSTANCE;
   }
}
