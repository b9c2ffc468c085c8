/*
 * Emits one of two settings list entries when Compose invokes it with a scope, a Composer and
 * change flags. The constructor used fixes kind and the types held in first and second. The
 * Function0 constructor builds kind 0, whose two buttons each run a remembered ToggleAction around
 * a callback. The Context constructor builds kind 1, a labelled row with a switch wired to a
 * remembered RecordingModeToggleHandler. Both entries end with a divider, and callbacks live in
 * remembered slots inside replace groups so recomposition reuses them.
 */
package app.location;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.tasks.TaskUtils;
import colors.ColorConstants;
import compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings list item: kind 0 renders the location settings buttons,
 * any other kind the recording options with the in-app recording switch.
 */
public final class SettingsItem implements Function3 {
   /**
    * Typed Object because it holds a Function0 for kind 0 and a Context for kind 1; invoke casts
    * it according to kind.
    */
   public final Object first;
   /**
    * Holds a Function0 for kind 0; for kind 1 it holds settingsVisibleState, which is cast back to
    * MutableState when the switch handler is built.
    */
   public final Object second;
   /**
    * For kind 0 this is the state each ToggleAction sets to false after its callback; for kind 1
    * it is the Boolean state shown by the switch.
    */
   public final MutableState state;
   /**
    * Only the two constructors set this, to 0 or 1, so the default branch of invoke is reached
    * only by kind 1.
    */
   public final int kind;


   /**
    * Kind 0 constructor: both callbacks and settingsVisibleState go to the two ToggleActions built
    * in invoke.
    */
   public SettingsItem(Function0 onEnableDebugLocation,
                       Function0 onDisableDebugLocation,
                       MutableState settingsVisibleState) {
      this.first = onEnableDebugLocation;
      this.second = onDisableDebugLocation;
      this.state = settingsVisibleState;
      this.kind = 0;
   }

   /**
    * Kind 1 constructor: first holds the Context and state drives the switch. second is only
    * handed to RecordingModeToggleHandler.
    */
   public SettingsItem(Context context,
                       MutableState inAppRecordingState,
                       MutableState settingsVisibleState) {
      this.first = context;
      this.state = inAppRecordingState;
      this.second = settingsVisibleState;
      this.kind = 1;
   }

   /**
    * Compose calls this with the item scope, the Composer and an Integer of change flags; neither
    * branch reads scopeArg.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The body is skipped through composer.skipToGroupEnd() only when changed & 17 equals 16
            // and composer.getSkipping() is true. Otherwise everything below is emitted.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               FontWeight fontWeight = FontWeight.Companion.getBold();
               Modifier modifier = Modifier.Companion;
               float padding = 8;
               ValueClassCalls.text("Location Settings",
                       ValueClassCalls.padding(modifier, 0.0F, 0.0F, 0.0F, padding), 0L, 0L, null,
                       fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131036);

               // Each startReplaceGroup call here is paired with endReplaceGroup, so keep the pairs
               // together. A new ToggleAction is stored only when composer.changedInstance reports
               // a change or the slot still holds Composer.Companion.getEmpty(); otherwise the
               // stored one is reused.
               composer.startReplaceGroup(-1633490746);
               // The cast to Function0 holds only because the kind 0 constructor stored a callback
               // in first.
               Function0 onPermissions = (Function0) this.first;
               // changedInstance compares the callback by identity, so a new lambda instance
               // rebuilds the action even if it behaves the same.
               boolean permissionsChanged = composer.changedInstance(onPermissions);
               Object remembered = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               MutableState toggleState = this.state;
               if (permissionsChanged || remembered == empty) {
                  // Pressing the first button runs first, the onEnableDebugLocation callback, and
                  // then sets toggleState to false.
                  remembered = new ToggleAction(onPermissions, toggleState, 0);
                  composer.updateRememberedValue(remembered);
               }
               Function0 firstAction = (Function0) remembered;
               composer.endReplaceGroup();
               ButtonKt.TextButton(firstAction, null, false, null, null, null, null, null, null, (Function3) ComposableButtons.enableDebugButtonContent,
                       composer, 805306368, 510);

               composer.startReplaceGroup(-1633490746);
               Function0 onRecording = (Function0) this.second;
               boolean recordingChanged = composer.changedInstance(onRecording);
               Object rememberedSecond = composer.rememberedValue();
               if (recordingChanged || rememberedSecond == empty) {
                  // The second button is built the same way from second, and both actions share
                  // toggleState, so either press leaves it false.
                  rememberedSecond = new ToggleAction(onRecording, toggleState, 1);
                  composer.updateRememberedValue(rememberedSecond);
               }
               Function0 secondAction = (Function0) rememberedSecond;
               composer.endReplaceGroup();
               ButtonKt.TextButton(secondAction, null, false, null, null, null, null, null, null, (Function3) ComposableButtons.disableDebugButtonContent,
                       composer, 805306368, 510);

               // Divider closing the location entry, built from the plain Modifier.Companion.
               ValueClassCalls.horizontalDivider(ValueClassCalls.padding(modifier, 0.0F, padding), 0.0F, 0L, composer, 6, 6);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               FontWeight fontWeight = FontWeight.Companion.getBold();
               Modifier modifier = Modifier.Companion;
               float padding = 8;
               // Unlike the kind 0 heading, this one passes padding as both the second and fourth
               // arguments to ValueClassCalls.padding.
               ValueClassCalls.text("Recording Options",
                       ValueClassCalls.padding(modifier, 0.0F, padding, 0.0F, padding), 0L, 0L, null,
                       fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131036);

               // Row holding the label column and the switch
               Modifier rowModifier = ValueClassCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4);
               Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
               // SpaceBetween with centre vertical alignment keeps the label column at the start
               // and the switch at the end, centred against each other.
               MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54);
               int rowKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
               // The row node opened here stays open until the endNode() after the switch. That
               // makes the label column and the switch its children.
               composer.startReusableNode();
               // On the first composition createNode builds the row from nodeConstructor;
               // afterwards useNode reuses the existing node in place.
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               ValueClassCalls.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
               Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               ValueClassCalls.updaterSet(composer, rowLocalMap, setLocalMap);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only when composer.getInserting() is set or the stored
               // value differs from rowKeyHash.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  TaskUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               ValueClassCalls.updaterSet(composer, rowMaterialized, setModifier);

               // Column with the option label and its hint
               MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int columnKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
               // Opens the column node, and the two texts become its children until the endNode
               // below.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               ValueClassCalls.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
               ValueClassCalls.updaterSet(composer, columnLocalMap, setLocalMap);
               // The same key hash rule as for the row, checked here against columnKeyHash.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                  TaskUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }
               ValueClassCalls.updaterSet(composer, columnMaterialized, setModifier);
               ValueClassCalls.text("Use In-App Video Recording", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                       6, 0, 131070);
               long fontSize = TextUnitKt.getSp(12);
               ValueClassCalls.text("May affect performance", null, ColorConstants.GRAY, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                       composer, 3462, 0, 131058);
               // Closes only the column; the row stays open, so the switch that follows becomes
               // its second child.
               composer.endNode();

               MutableState recordingState = this.state;
               // The switch position comes straight from the state, which must hold a non-null
               // Boolean or unboxing throws NullPointerException.
               boolean checked = (Boolean) recordingState.getValue();
               composer.startReplaceGroup(-1746271574);
               // This cast is valid only for kind 1, whose constructor stored the Context in
               // first.
               Context context = (Context) this.first;
               boolean contextChanged = composer.changed(context);
               Object remembered = composer.rememberedValue();
               // The handler is keyed only on the context, so a change to recordingState or second
               // alone does not rebuild it.
               if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                  // Arguments go in the order context, settingsVisibleState, inAppRecordingState,
                  // and the handler receives each new switch value through Function1.
                  remembered = new RecordingModeToggleHandler(context, (MutableState) this.second, recordingState);
                  composer.updateRememberedValue(remembered);
               }
               Function1 onCheckedChange = (Function1) remembered;
               composer.endReplaceGroup();
               // Passes checked and the remembered handler; toggling calls the handler, and the
               // switch moves only once the state changes.
               SwitchKt.Switch(checked, onCheckedChange, null, null, false, null, null, composer, 0, 124);
               // Closes the row opened before the label column.
               composer.endNode();

               // Divider closing the recording entry, matching the other entries.
               ValueClassCalls.horizontalDivider(ValueClassCalls.padding(modifier, 0.0F, padding), 0.0F, 0L, composer, 6, 6);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
