package app.location;

import androidx.compose.runtime.MutableState;
import camera.overlay.CameraUtils;
import com.app.geotagvideocamera.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 sets the target state to true when not enabled; any other kind
 * enables in-app recording on the target activity when enabled.
 */
public final class RecordingToggleHandler implements Function1<Object, Unit> {
   public final int kind;
   public final boolean enabled;
   public final Object target;

   public RecordingToggleHandler(int kind, Object target, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
      this.target = target;
   }

   @Override
   public final Unit invoke(Object offset) {
      // Kind 0 needs target to be a MutableState, and any other kind needs a MainActivity. A
      // mismatched pairing fails the cast only when invoke runs.
      switch (this.kind) {
         case 0:
            if (!this.enabled) {
               CameraUtils.setBooleanState((MutableState) this.target, true);
            }

            // The result is always unit, whether or not anything changed.
            return Unit.INSTANCE;
         default:
            if (this.enabled) {
               ((MainActivity) (this.target)).enableInAppRecording();
            }

            return Unit.INSTANCE;
      }
   }
}
