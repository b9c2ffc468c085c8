package app.location;

import A0.Z_2;
import A0.e0_2;
import A0.p0_2;

import android.content.Context;

import app.tasks.TaskUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import x0.z0_2;

/**
 * Settings list item: kind 0 renders the location settings buttons,
 * any other kind the recording options with the in-app recording switch.
 */
public final class SettingsItem implements Function3 {
   public final Object first;
   public final Object second;
   public final e0_2 state;
   public final int kind;


   /**
    * Kind 0 constructor: first and second hold the two button callbacks, and state is reset by
    * both.
    */
   public SettingsItem(Function0 onPermissionsRequest,
                       Function0 onRecordingRequest,
                       e0_2 locationState) {
      this.first = onPermissionsRequest;
      this.second = onRecordingRequest;
      this.state = locationState;
      this.kind = 0;
   }

   /**
    * Kind 1 constructor: first holds the Context and state drives the switch. second is only
    * handed to RecordingModeToggleHandler. Note that the audio argument goes to state and perf
    * goes to second.
    */
   public SettingsItem(Context context,
                       e0_2 audio,
                       e0_2 perf) {
      this.first = context;
      this.state = audio;
      this.second = perf;
      this.kind = 1;
   }

   @Override
   public final Object invoke(Object obj, Object obj1, Object obj2) {
      switch (this.kind) {
         case 0: {
            A0.q_2 composer = (A0.q_2) obj1;
            int flag1 = ((Number) obj2).intValue();
            // The body is skipped through composer.P() only when flag1 & 17 equals 16 and
            // composer.B() is true. Otherwise everything below is emitted.
            if ((flag1 & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               w1.l_2 fontWeight = w1.l_2.Q;
               M0.i modifier = M0.i.a;
               float padding = 8;
               z0_2.a("Location Settings",
                       androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, 0.0F, 0.0F, padding, 7), 0L, 0L,
                       fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);

               // Each U call here is paired with p(false), so keep the pairs together. A new
               // ToggleAction is stored only when composer.f reports a change or the slot still
               // holds A0.m_2.a; otherwise the stored one is reused.
               composer.U(-1633490746);
               Function0 onPermissions = (Function0) this.first;
               boolean permissionsChanged = composer.f(onPermissions);
               Object remembered = composer.K();
               Z_2 empty = A0.m_2.a;
               // Both buttons share this state, so either one resets it to false after its own
               // callback.
               e0_2 toggleState = this.state;
               if (permissionsChanged || remembered == empty) {
                  remembered = new ToggleAction(onPermissions, toggleState, 0);
                  composer.d0(remembered);
               }
               Function0 firstAction = (Function0) remembered;
               composer.p(false);
               x0.L_2.e(firstAction, null, false, null, null, null, ComposableButtons.enableDebugButtonContent,
                       composer, 805306368, 510);

               composer.U(-1633490746);
               Function0 onRecording = (Function0) this.second;
               boolean recordingChanged = composer.f(onRecording);
               Object rememberedSecond = composer.K();
               if (recordingChanged || rememberedSecond == empty) {
                  // Kind 1 differs from kind 0 only in the callback it wraps.
                  rememberedSecond = new ToggleAction(onRecording, toggleState, 1);
                  composer.d0(rememberedSecond);
               }
               Function0 secondAction = (Function0) rememberedSecond;
               composer.p(false);
               x0.L_2.e(secondAction, null, false, null, null, null, ComposableButtons.disableDebugButtonContent,
                       composer, 805306368, 510);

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
               M0.i modifier = M0.i.a;
               float padding = 8;
               z0_2.a("Recording Options",
                       androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, padding, 0.0F, padding, 5), 0L, 0L,
                       fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131036);

               // Row holding the label column and the switch
               M0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.e(
                       androidx.compose.foundation.layout.c_2.a, 0.0F, 4, 1);
               M0.c_2 verticalAlignment = M0.a_2.W;
               m0.A_2 rowMeasurePolicy = m0.z_2.a(m0.f.e, verticalAlignment, composer, 54);
               int rowKeyHash = composer.P;
               p0_2 rowLocalMap = composer.m();
               M0.l_2 rowMaterialized = M0.m_2.b(composer, rowModifier);
               k1.k_2 nodeConstructor = k1.f.b;
               // The row node opened here stays open until the p(true) after the switch. That
               // makes the label column and the switch its children.
               composer.X();
               if (composer.O) {
                  composer.l(nodeConstructor);
               } else {
                  composer.g0();
               }
               k1.e_2 setMeasurePolicy = k1.f.e;
               A0.d_2.N(composer, rowMeasurePolicy, setMeasurePolicy);
               k1.e_2 setLocalMap = k1.f.d;
               A0.d_2.N(composer, rowLocalMap, setLocalMap);
               k1.e_2 setKeyHash = k1.f.f;
               // The key hash is written only when composer.O is set or the stored value differs
               // from rowKeyHash.
               if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                  TaskUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               k1.e_2 setModifier = k1.f.c;
               A0.d_2.N(composer, rowMaterialized, setModifier);

               // Column with the option label and its hint
               m0.p_2 columnMeasurePolicy = m0.n_2.a(composer);
               int columnKeyHash = composer.P;
               p0_2 columnLocalMap = composer.m();
               M0.l_2 columnMaterialized = M0.m_2.b(composer, modifier);
               composer.X();
               if (composer.O) {
                  composer.l(nodeConstructor);
               } else {
                  composer.g0();
               }
               A0.d_2.N(composer, columnMeasurePolicy, setMeasurePolicy);
               A0.d_2.N(composer, columnLocalMap, setLocalMap);
               if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                  TaskUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }
               A0.d_2.N(composer, columnMaterialized, setModifier);
               z0_2.a("Use In-App Video Recording", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       6, 0, 131070);
               long fontSize = B3.a_2.y(12);
               z0_2.a("May affect performance", null, T0.s_2.c, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                       composer, 3462, 0, 131058);
               // Closes the label column, so the switch that follows sits beside it in the row.
               composer.p(true);

               e0_2 recordingState = this.state;
               // The state must hold a non-null Boolean, or unboxing throws.
               boolean checked = (Boolean) recordingState.getValue();
               composer.U(-1746271574);
               Context context = (Context) this.first;
               // Only the context is checked here. The stored handler keeps the two states it was
               // created with, even if other state objects are passed later.
               boolean contextChanged = composer.h(context);
               Object remembered = composer.K();
               if (contextChanged || remembered == A0.m_2.a) {
                  remembered = new RecordingModeToggleHandler(context, (e0_2) this.second, recordingState);
                  composer.d0(remembered);
               }
               Function1 onCheckedChange = (Function1) remembered;
               composer.p(false);
               androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, composer, 0);
               // Closes the row opened above.
               composer.p(true);

               x0.L_2.c(androidx.compose.foundation.layout.b_2.e(modifier, 0.0F, padding, 1), 0.0F, 0L, composer, 6);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
