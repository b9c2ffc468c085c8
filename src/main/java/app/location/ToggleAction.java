package app.location;

import A0.e0_2;

import camera.overlay.CameraUtils;

/**
 * Runs the callback and then resets the state to false.
 */
public final class ToggleAction implements y3.a_2 {
   public final int kind;
   public final y3.a_2 callback;
   public final e0_2 state;

   public ToggleAction(y3.a_2 callback, e0_2 state, int kind) {
      this.callback = callback;
      this.state = state;
      this.kind = kind;
   }

   @Override
   public final Object a() {
      m3.m_2 result;
      // Every kind behaves the same way: the callback runs first, then the state is set to false.
      // The callback therefore still sees the previous value.
      switch (this.kind) {
         case 0:
            this.callback.a();
            CameraUtils.setBooleanState(this.state, false);
            result = m3.m_2.a;
            break;
         case 1:
         default:
            this.callback.a();
            CameraUtils.setBooleanState(this.state, false);
            result = m3.m_2.a;
      }

      return result;
   }
}
