package app.location;

import A0.Z_2;
import A0.e0_2;
import A0.i0_2;
import A0.p0_2;

import android.content.Context;

import app.tasks.TaskUtils;

import androidx.compose.foundation.layout.c_2.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import x0.n0_2;
import x0.z0_2;

/**
 * Settings list item: kind 0 renders the map zoom slider,
 * any other kind the API key buttons.
 */
public final class MapSettingsItem implements Function3 {
   public final int kind;
   public final Context context;
   public final e0_2 state;

   public MapSettingsItem(Context context,
                          e0_2 state,
                          int kind) {
      this.kind = kind;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Object invoke(Object obj, Object obj1, Object obj2) {
      switch (this.kind) {
         case 0: {
            A0.q_2 composer = (A0.q_2) obj1;
            int flag1 = ((Number) obj2).intValue();
            if ((flag1 & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               // Kind 0 needs state to be an i0_2, and SettingsContent passes mapZoomState. Any
               // other type fails this cast.
               i0_2 zoomLevel = (i0_2) this.state;
               String label = TaskUtils.concatStrings("Map Zoom Level: ", zoomLevel.g());
               w1.l_2 fontWeight = w1.l_2.Q;
               M0.i modifier = M0.i.a;
               float padding = 8;
               z0_2.a(label, androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, 0.0F, 0.0F, padding, 7), 0L, 0L,
                       fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131036);

               float value = zoomLevel.g();
               // The slider is bounded to zoom values between 1 and 19.
               ClosedFloatingPointRange<Float> valueRange = RangesKt.rangeTo(1.0F, 19.0F);
               M0.l_2 sliderModifier = androidx.compose.foundation.layout.b_2.d(modifier, 16, padding);

               // There is no key check here, so the ZoomCallback is created once and then reused
               // with the zoomLevel captured at that time.
               composer.U(5004770);
               Object remembered = composer.K();
               Z_2 empty = A0.m_2.a;
               if (remembered == empty) {
                  remembered = new ZoomCallback(2, zoomLevel);
                  composer.d0(remembered);
               }
               Function1 onValueChange = (Function1) remembered;
               composer.p(false);

               composer.U(-1633490746);
               Context context = this.context;
               boolean contextChanged = composer.h(context);
               Object rememberedFinished = composer.K();
               if (contextChanged || rememberedFinished == empty) {
                  // The save handler is rebuilt only when composer.h reports a change in the
                  // context. It reads zoomLevel when the slider reports the change as finished.
                  rememberedFinished = new SettingsAction(1, context, zoomLevel);
                  composer.d0(rememberedFinished);
               }
               Function0 onValueChangeFinished = (Function0) rememberedFinished;
               composer.p(false);
               n0_2.a(value, onValueChange, sliderModifier, false, valueRange, 17, onValueChangeFinished, null, null,
                       composer, 197040);

               // Row with the "Far" and "Close" labels under the slider
               FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
               // "Far" is emitted first, so it sits at the start of the row, under the low end of
               // the 1 to 19 range. "Close" is emitted second.
               m0.A_2 rowMeasurePolicy = m0.z_2.a(m0.f.e, M0.a_2.V, composer, 6);
               int rowKeyHash = composer.P;
               p0_2 rowLocalMap = composer.m();
               M0.l_2 rowMaterialized = M0.m_2.b(composer, fillWidth);
               k1.k_2 nodeConstructor = k1.f.b;
               composer.X();
               if (composer.O) {
                  composer.l(nodeConstructor);
               } else {
                  composer.g0();
               }
               A0.d_2.N(composer, rowMeasurePolicy, k1.f.e);
               A0.d_2.N(composer, rowLocalMap, k1.f.d);
               k1.e_2 setKeyHash = k1.f.f;
               if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                  TaskUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               A0.d_2.N(composer, rowMaterialized, k1.f.c);
               long fontSize = B3.a_2.y(12);
               long secondaryColor = T0.s_2.c;
               z0_2.a("Far", null, secondaryColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                       0, 131058);
               z0_2.a("Close", null, secondaryColor, B3.a_2.y(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       3462, 0, 131058);
               // Closes the label row, so the spacer below is not part of it.
               composer.p(true);

               x0.L_2.c(androidx.compose.foundation.layout.b_2.e(modifier, 0.0F, padding, 1), 0.0F, 0L, composer, 6);
            }

            return Unit.INSTANCE;
         }
         default: {
            A0.q_2 composer = (A0.q_2) obj1;
            int flag1 = ((Number) obj2).intValue();
            if ((flag1 & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               w1.l_2 fontWeight = w1.l_2.Q;
               z0_2.a("API Keys", androidx.compose.foundation.layout.b_2.f(M0.i.a, 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L,
                       fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);

               composer.U(-1633490746);
               Context context = this.context;
               boolean contextChanged = composer.h(context);
               Object remembered = composer.K();
               Z_2 empty = A0.m_2.a;
               // Both launchers share dialogState, and kinds 0 and 1 tell apart which key is being
               // set.
               e0_2 dialogState = this.state;
               if (contextChanged || remembered == empty) {
                  remembered = new ApiKeyDialogLauncher(context, dialogState, 0);
                  composer.d0(remembered);
               }
               Function0 firstAction = (Function0) remembered;
               composer.p(false);
               x0.L_2.e(firstAction, null, false, null, null, null, ComposableButtons.setMapboxKeyButtonContent,
                       composer, 805306368, 510);

               composer.U(-1633490746);
               // Each remember group keeps its own slot, so the context is checked again for the
               // second launcher.
               boolean contextChangedAgain = composer.h(context);
               Object rememberedSecond = composer.K();
               if (contextChangedAgain || rememberedSecond == empty) {
                  rememberedSecond = new ApiKeyDialogLauncher(context, dialogState, 1);
                  composer.d0(rememberedSecond);
               }
               Function0 secondAction = (Function0) rememberedSecond;
               composer.p(false);
               x0.L_2.e(secondAction, null, false, null, null, null, ComposableButtons.setGeoapifyKeyButtonContent,
                       composer, 805306368, 510);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
