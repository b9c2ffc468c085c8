/*
 * Emits one entry of the settings list when Compose invokes it with a scope, a Composer and change
 * flags. SettingsContent builds one with kind 0 and the zoom state, and another with kind 1 and
 * settingsVisibleState. Kind 0 shows the current zoom as text, a slider bound to the int state, a
 * Far/Close row and a divider. Other kinds show a heading and two text buttons, and each button
 * opens an ApiKeyDialogLauncher with the same state. Every callback is stored in a remembered slot
 * inside a replace group, so recompositions reuse it instead of allocating a new one.
 */
package app.location;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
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
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Settings list item: kind 0 renders the map zoom slider,
 * any other kind the API key buttons.
 */
public final class MapSettingsItem implements Function3 {
   /**
    * Chooses the branch in invoke, and so also decides which type state must have.
    */
   public final int kind;
   public final Context context;
   /**
    * Kind 0 reads this as a MutableIntState, and other kinds pass it unchanged to both dialog
    * launchers.
    */
   public final MutableState state;

   public MapSettingsItem(Context context,
                          MutableState state,
                          int kind) {
      this.kind = kind;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The whole body is skipped only when changed & 17 equals 16 and the composer allows
            // skipping; otherwise every element below is emitted again.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Kind 0 needs state to be an MutableIntState, and SettingsContent passes
               // mapZoomState. Any other type fails this cast.
               MutableIntState zoomLevel = (MutableIntState) this.state;
               // The label is rebuilt from getIntValue on each pass, so a zoom of 12 reads as "Map
               // Zoom Level: 12".
               String label = "Map Zoom Level: " + zoomLevel.getIntValue();
               FontWeight fontWeight = FontWeight.Companion.getBold();
               Modifier modifier = Modifier.Companion;
               float padding = 8;
               ValueClassCalls.text(label, ValueClassCalls.padding(modifier, 0.0F, 0.0F, 0.0F, padding), 0L, 0L, null,
                       fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036);

               // The slider works in floats, so the stored int is widened here; 12 becomes 12.0.
               float value = zoomLevel.getIntValue();
               ClosedFloatingPointRange<Float> valueRange = RangesKt.rangeTo(1.0F, 19.0F);
               Modifier sliderModifier = ValueClassCalls.padding(modifier, 16, padding);

               composer.startReplaceGroup(5004770);
               Object remembered = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // The zoom callback has no keys, only the empty check, so it is built once per slot
               // and keeps the zoomLevel instance from the first composition.
               if (remembered == empty) {
                  remembered = new ZoomCallback(2, zoomLevel);
                  composer.updateRememberedValue(remembered);
               }
               Function1 onValueChange = (Function1) remembered;
               composer.endReplaceGroup();

               composer.startReplaceGroup(-1633490746);
               // composer.changed runs on every pass before rememberedValue is read, which keeps
               // the slot order the same whether or not a rebuild follows.
               boolean contextChanged = composer.changed(context);
               Object rememberedFinished = composer.rememberedValue();
               if (contextChanged || rememberedFinished == empty) {
                  // The save handler is rebuilt only when composer.changed reports a change in the
                  // context. It reads zoomLevel when the slider reports the change as finished.
                  rememberedFinished = new SettingsAction(1, context, zoomLevel);
                  composer.updateRememberedValue(rememberedFinished);
               }
               Function0 onValueChangeFinished = (Function0) rememberedFinished;
               composer.endReplaceGroup();
               // With the range 1 to 19 and 17 steps, the slider has 19 stops, one for each whole
               // number from 1 to 19, because steps counts only the stops between the two ends.
               SliderKt.Slider(value, onValueChange, sliderModifier, false, valueRange, 17, onValueChangeFinished, null, null,
                       composer, 197040, 392);

               // Row with the "Far" and "Close" labels under the slider
               Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               // SpaceBetween pushes "Far" to the start and "Close" to the end of the full-width
               // row, so they sit under the two ends of the slider.
               MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
               int rowKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
               Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
               // Opens the row node, and the two texts emitted before endNode become its children;
               // the first composition creates the node and later ones reuse it.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }
               ValueClassCalls.updaterSet(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ValueClassCalls.updaterSet(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only on insertion or when the stored value differs from
               // rowKeyHash, which skips a redundant update.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  TaskUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               ValueClassCalls.updaterSet(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
               long fontSize = TextUnitKt.getSp(12);
               long secondaryColor = ColorConstants.GRAY;
               ValueClassCalls.text("Far", null, secondaryColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462,
                       0, 131058);
               ValueClassCalls.text("Close", null, secondaryColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                       3462, 0, 131058);
               composer.endNode();

               // Closes the zoom entry with a divider, the same closing element the SettingsItem
               // entries use.
               ValueClassCalls.horizontalDivider(ValueClassCalls.padding(modifier, 0.0F, padding), 0.0F, 0L, composer, 6, 6);
            }

            return Unit.INSTANCE;
         }
         // Reached for any kind other than 0; SettingsContent passes 1 here.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               FontWeight fontWeight = FontWeight.Companion.getBold();
               ValueClassCalls.text("API Keys", ValueClassCalls.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8), 0L, 0L, null,
                       fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131036);

               // Both button groups use the same group key but are separate groups in sequence.
               // Each calls composer.changed(context), so either launcher is rebuilt when the
               // context changes.
               composer.startReplaceGroup(-1633490746);
               boolean contextChanged = composer.changed(context);
               Object remembered = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               MutableState dialogState = this.state;
               if (contextChanged || remembered == empty) {
                  // Index 0 pairs with the first button's content and index 1 below with the
                  // second, and both launchers share dialogState.
                  remembered = new ApiKeyDialogLauncher(context, dialogState, 0);
                  composer.updateRememberedValue(remembered);
               }
               Function0 firstAction = (Function0) remembered;
               composer.endReplaceGroup();
               ButtonKt.TextButton(firstAction, null, false, null, null, null, null, null, null, (Function3) ComposableButtons.setMapboxKeyButtonContent,
                       composer, 805306368, 510);

               composer.startReplaceGroup(-1633490746);
               boolean contextChangedAgain = composer.changed(context);
               Object rememberedSecond = composer.rememberedValue();
               if (contextChangedAgain || rememberedSecond == empty) {
                  rememberedSecond = new ApiKeyDialogLauncher(context, dialogState, 1);
                  composer.updateRememberedValue(rememberedSecond);
               }
               Function0 secondAction = (Function0) rememberedSecond;
               composer.endReplaceGroup();
               // Second API key button, whose launcher differs from the first only in its index of
               // 1.
               ButtonKt.TextButton(secondAction, null, false, null, null, null, null, null, null, (Function3) ComposableButtons.setGeoapifyKeyButtonContent,
                       composer, 805306368, 510);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
