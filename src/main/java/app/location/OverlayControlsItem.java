/*
 * Draws one item of a settings list when invoked as a Compose Function3 with a scope, a Composer
 * and a changed mask. Index 0 builds four label-and-Switch rows bound to the first four states,
 * each with a remembered PreferenceChangeHandler that also holds the other states. Any other index
 * builds three TextButtons, two sharing a row and one alone, whose remembered
 * OverlayPositionSetter callbacks store a position string and whose colors come from comparing
 * firstState with that string. Each row is emitted by hand: a row measure policy, a reusable node
 * created or reused, its properties written through the ComposeUiNode setters, its children, then
 * composer.endNode().
 */
package app.location;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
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
import app.tasks.TaskUtils;
import camera.overlay.CameraUtils;
import colors.ColorConstants;
import compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings list item: index 0 shows the overlay visibility switches, any other index shows the
 * address position buttons. The meaning of the five states depends on the index.
 */
public final class OverlayControlsItem implements Function3 {
    public final int index;
    /**
     * Checked with composer.changed at every handler lookup, so a different Context causes each
     * handler to be rebuilt on the next composition.
     */
    public final Context context;
    /**
     * At index 0 the first four states are read as Booleans for the switch rows and fifthState is
     * only passed on to handlers; at other indexes firstState is read as the position String and
     * all five go to OverlayPositionSetter in constructor order.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    public OverlayControlsItem(Context context, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, int index) {
        this.index = index;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    /**
     * Index 0 draws the "UI Visibility" heading and four switch rows. Any other index draws the
     * "Address Position" heading and three position buttons. Both paths return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Compared by identity with composer.rememberedValue() below to tell a slot that has never
        // held a value apart from one holding a handler.
        Object empty = Composer.Companion.getEmpty();
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // composerArg is cast because Function3 passes every argument as Object, and
                // changedArg arrives boxed and is unboxed so its bits can be tested.
                int changed = ((Number) changedArg).intValue();
                // With changed = 16 the mask gives 16, and if composer.getSkipping() is also true
                // only composer.skipToGroupEnd() runs and nothing is drawn. With changed = 17 the
                // mask gives 17, so the rows are always drawn.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Four units are passed as each switch row's padding, while the heading uses a
                    // fixed 8.
                    float spacing = 4;
                    // The heading is emitted before any row node opens, so it stands above the
                    // rows rather than inside one.
                    ValueClassCalls.text("UI Visibility", ValueClassCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8), 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131036);
                    // fillWidth is built once and wrapped in padding again for each row, so all
                    // four rows span the full width.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Modifier rowModifier = ValueClassCalls.padding(fillWidth, 0.0F, spacing);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // With getSpaceBetween and two children, the label is placed at the row's
                    // start and the Switch at its end, both centred vertically.
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    // All four rows repeat one sequence: measure policy,
                    // composer.startReusableNode(), a composer.getInserting() branch, the
                    // ValueClassCalls.updaterSet and key-hash writes, the label and switch, then
                    // composer.endNode(). A change to one row's sequence has to be made in all
                    // four.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // The node factory and the four ComposeUiNode setters are fetched once here
                    // and reused for every row, while the measure policy, key hash, local map and
                    // materialized modifier are read again for each row.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // composer.getInserting() is true when this node is being composed for the
                    // first time, so a new layout node is created; on later passes
                    // composer.useNode() takes up the existing one.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ValueClassCalls.updaterSet(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ValueClassCalls.updaterSet(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.getInserting() is set or
                    // composer.rememberedValue() returns something other than keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        TaskUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ValueClassCalls.updaterSet(composer, materialized, setModifier);
                    // The label is emitted after the node's properties are set, so it and the
                    // Switch become this row's children in that order.
                    ValueClassCalls.text("Show Top Status Bar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // Reading the state's value during composition subscribes this item to it, so
                    // a change to firstState recomposes the item and moves the Switch. The cast
                    // unboxes, so a null value throws NullPointerException.
                    boolean statusBarShown = (Boolean) this.firstState.getValue();
                    composer.startReplaceGroup(-1224400529);
                    // composer.changed stores the context in its own slot before
                    // composer.rememberedValue() reads the next one, so these two calls must stay
                    // in this order for the slots to line up on later passes.
                    boolean contextChanged = composer.changed(this.context);
                    Object statusBarHandler = composer.rememberedValue();
                    // A new toggle is built only when contextChanged is true or
                    // composer.rememberedValue() returns the empty marker
                    // Composer.Companion.getEmpty(). Otherwise the stored object is reused,
                    // together with the states it captured.
                    if (contextChanged || statusBarHandler == empty) {
                        // The row's own state is passed first and the other four follow in their
                        // original order; the final 0 matches this row's place among the four
                        // switch rows, as 1, 2 and 3 do below.
                        statusBarHandler = new PreferenceChangeHandler(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 0);
                        composer.updateRememberedValue(statusBarHandler);
                    }
                    Function1 onStatusBarChange = (Function1) statusBarHandler;
                    // This pairs with the composer.startReplaceGroup(-1224400529) call above, and
                    // every handler lookup in this method is bracketed the same way.
                    composer.endReplaceGroup();
                    // The Switch shows statusBarShown as read above and hands the new value to
                    // onStatusBarChange; nothing here writes firstState, so the shown value
                    // changes only if the handler or other code updates it.
                    SwitchKt.Switch(statusBarShown, onStatusBarChange, null, null, false, null, null, composer, 0, 124);
                    // This pairs with this row's composer.startReusableNode(), so each row is
                    // closed before the next one opens.
                    composer.endNode();
                    // The second row repeats the first with secondState, reusing fillWidth,
                    // spacing, the arrangement and the setters fetched earlier.
                    Modifier rowModifier2 = ValueClassCalls.padding(fillWidth, 0.0F, spacing);
                    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, rowModifier2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.updaterSet(composer, measurePolicy2, setMeasurePolicy);
                    ValueClassCalls.updaterSet(composer, localMap2, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        TaskUtils.applyCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ValueClassCalls.updaterSet(composer, materialized2, setModifier);
                    ValueClassCalls.text("Show Map", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    boolean mapShown = (Boolean) this.secondState.getValue();
                    composer.startReplaceGroup(-1224400529);
                    boolean contextChanged2 = composer.changed(this.context);
                    Object mapHandler = composer.rememberedValue();
                    if (contextChanged2 || mapHandler == empty) {
                        // Here secondState leads and firstState moves to second place, so the map
                        // row's handler receives second, first, third, fourth and fifth with index
                        // 1.
                        mapHandler = new PreferenceChangeHandler(this.context, this.secondState, this.firstState, this.thirdState, this.fourthState, this.fifthState, 1);
                        composer.updateRememberedValue(mapHandler);
                    }
                    Function1 onMapChange = (Function1) mapHandler;
                    composer.endReplaceGroup();
                    SwitchKt.Switch(mapShown, onMapChange, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();
                    Modifier rowModifier3 = ValueClassCalls.padding(fillWidth, 0.0F, spacing);
                    MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
                    int keyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, rowModifier3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.updaterSet(composer, measurePolicy3, setMeasurePolicy);
                    ValueClassCalls.updaterSet(composer, localMap3, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                        TaskUtils.applyCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                    }
                    ValueClassCalls.updaterSet(composer, materialized3, setModifier);
                    ValueClassCalls.text("Show Coordinates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // The third and fourth rows read their values through
                    // CameraUtils.getBooleanState instead of casting getValue() as the first two
                    // rows do.
                    boolean coordinatesShown = CameraUtils.getBooleanState(this.thirdState);
                    composer.startReplaceGroup(-1224400529);
                    boolean contextChanged3 = composer.changed(this.context);
                    Object coordinatesHandler = composer.rememberedValue();
                    if (contextChanged3 || coordinatesHandler == empty) {
                        // thirdState leads, then first, second, fourth and fifth, with index 2.
                        coordinatesHandler = new PreferenceChangeHandler(this.context, this.thirdState, this.firstState, this.secondState, this.fourthState, this.fifthState, 2);
                        composer.updateRememberedValue(coordinatesHandler);
                    }
                    Function1 onCoordinatesChange = (Function1) coordinatesHandler;
                    composer.endReplaceGroup();
                    SwitchKt.Switch(coordinatesShown, onCoordinatesChange, null, null, false, null, null, composer, 0, 124);
                    composer.endNode();
                    Modifier rowModifier4 = ValueClassCalls.padding(fillWidth, 0.0F, spacing);
                    MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
                    int keyHash4 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, rowModifier4);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.updaterSet(composer, measurePolicy4, setMeasurePolicy);
                    ValueClassCalls.updaterSet(composer, localMap4, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                        TaskUtils.applyCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash);
                    }
                    ValueClassCalls.updaterSet(composer, materialized4, setModifier);
                    ValueClassCalls.text("Show Address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    boolean addressShown = CameraUtils.getBooleanState(this.fourthState);
                    composer.startReplaceGroup(-1224400529);
                    boolean contextChanged4 = composer.changed(this.context);
                    Object addressHandler = composer.rememberedValue();
                    if (contextChanged4 || addressHandler == empty) {
                        // fourthState leads and fifthState stays last with index 3; in this branch
                        // fifthState is never read and is only passed to the four handlers.
                        addressHandler = new PreferenceChangeHandler(this.context, this.fourthState, this.firstState, this.secondState, this.thirdState, this.fifthState, 3);
                        composer.updateRememberedValue(addressHandler);
                    }
                    Function1 onAddressChange = (Function1) addressHandler;
                    composer.endReplaceGroup();
                    SwitchKt.Switch(addressShown, onAddressChange, null, null, false, null, null, composer, 0, 124);
                    // Closing the fourth row's node ends this item; no divider follows, unlike the
                    // position item.
                    composer.endNode();
                }
                // Function3 must return an Object, and Unit.INSTANCE is what a Kotlin caller
                // expects from a Unit lambda; it is returned whether or not the rows were skipped.
                return Unit.INSTANCE;
            }
            default: {
                // The default branch serves every index except 0, so index 1 and, say, 7 both draw
                // the position buttons.
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // composer.skipToGroupEnd() leaves the heading, buttons and divider from the last
                // composition in place without reading any state.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    // Eight units serve as the heading's padding and as the divider's padding at
                    // the end.
                    float spacing = 8;
                    ValueClassCalls.text("Address Position", ValueClassCalls.padding(modifierCompanion, 0.0f, spacing, 0.0f, 4), 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131036);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                    // Unlike the switch rows, these rows align children to the top and take
                    // fillWidth without extra padding.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ValueClassCalls.updaterSet(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ValueClassCalls.updaterSet(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        TaskUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ValueClassCalls.updaterSet(composer, materialized, setModifier);
                    // The top and bottom buttons share the first row, and the above-map button
                    // gets its own row after composer.endNode().
                    composer.startReplaceGroup(-1224400529);
                    boolean contextChanged = composer.changed(this.context);
                    Object topHandler = composer.rememberedValue();
                    if (contextChanged || topHandler == empty) {
                        // OverlayPositionSetter receives the five states in constructor order, so
                        // firstState becomes its position state and the trailing 0 selects "top".
                        topHandler = new OverlayPositionSetter(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 0);
                        composer.updateRememberedValue(topHandler);
                    }
                    // The remembered object is cast to Function0 because TextButton takes a
                    // no-argument click callback, while the switch rows cast theirs to Function1
                    // for the Boolean.
                    Function0 onTopClick = (Function0) topHandler;
                    composer.endReplaceGroup();
                    // A weight of 1 with fill set to true gives each button an equal share of its
                    // row: in a 300-wide row the top and bottom buttons get 150 each, and the lone
                    // above-map button below gets all 300.
                    Modifier topModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    // composer.consume of the color scheme runs in only one arm of the condition,
                    // so the lookup sits in its own replace group and the slot layout stays stable
                    // when the selected button changes.
                    composer.startReplaceGroup(-1109956705);
                    // The button whose string matches firstState takes the theme's primary color,
                    // and the others use ColorConstants.GRAY. A stored position matching none of
                    // the three leaves every button in ColorConstants.GRAY.
                    long topColor = Intrinsics.areEqual((String) this.firstState.getValue(), "top") ? ValueClassCalls.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : ColorConstants.GRAY;
                    composer.endReplaceGroup();
                    // The color is fixed before ButtonKt.TextButton is called, and
                    // ComposableButtons.insideTopButtonContent is passed as the button's content.
                    ButtonKt.TextButton(onTopClick, topModifier, false, null, ValueClassCalls.textButtonColors(topColor, composer, 0), null, null, null, null, (Function3) ComposableButtons.insideTopButtonContent, composer, 805306368, 492);
                    composer.startReplaceGroup(-1224400529);
                    boolean contextChanged2 = composer.changed(this.context);
                    Object bottomHandler = composer.rememberedValue();
                    if (contextChanged2 || bottomHandler == empty) {
                        // The trailing 1 makes this setter store "bottom" when clicked.
                        bottomHandler = new OverlayPositionSetter(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 1);
                        composer.updateRememberedValue(bottomHandler);
                    }
                    Function0 onBottomClick = (Function0) bottomHandler;
                    composer.endReplaceGroup();
                    Modifier bottomModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    composer.startReplaceGroup(-1109922590);
                    // For a stored "bottom" only this comparison succeeds, so the bottom button
                    // takes the primary color while the top and above-map buttons stay
                    // ColorConstants.GRAY.
                    long bottomColor = Intrinsics.areEqual((String) this.firstState.getValue(), "bottom") ? ValueClassCalls.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : ColorConstants.GRAY;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onBottomClick, bottomModifier, false, null, ValueClassCalls.textButtonColors(bottomColor, composer, 0), null, null, null, null, (Function3) ComposableButtons.insideBottomButtonContent, composer, 805306368, 492);
                    composer.endNode();
                    // The second row gets a fresh measure policy, key hash, local map and
                    // materialized fillWidth, while the node factory and setters from the first
                    // row are reused.
                    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 6);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ValueClassCalls.updaterSet(composer, measurePolicy2, setMeasurePolicy);
                    ValueClassCalls.updaterSet(composer, localMap2, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        TaskUtils.applyCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    ValueClassCalls.updaterSet(composer, materialized2, setModifier);
                    composer.startReplaceGroup(-1224400529);
                    boolean contextChanged3 = composer.changed(this.context);
                    Object aboveMapHandler = composer.rememberedValue();
                    if (contextChanged3 || aboveMapHandler == empty) {
                        // The trailing 2 falls to OverlayPositionSetter's default case, which
                        // stores "above_map".
                        aboveMapHandler = new OverlayPositionSetter(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 2);
                        composer.updateRememberedValue(aboveMapHandler);
                    }
                    Function0 onAboveMapClick = (Function0) aboveMapHandler;
                    composer.endReplaceGroup();
                    Modifier aboveMapModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    // Each color lookup has its own composer.startReplaceGroup key and is closed by
                    // composer.endReplaceGroup() before the button is drawn.
                    composer.startReplaceGroup(1176528220);
                    long aboveMapColor = Intrinsics.areEqual((String) this.firstState.getValue(), "above_map") ? ValueClassCalls.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : ColorConstants.GRAY;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onAboveMapClick, aboveMapModifier, false, null, ValueClassCalls.textButtonColors(aboveMapColor, composer, 0), null, null, null, null, (Function3) ComposableButtons.aboveMapButtonContent, composer, 805306368, 492);
                    composer.endNode();
                    // The divider is drawn after both rows have closed, so it sits outside them as
                    // the last part of the position item.
                    ValueClassCalls.horizontalDivider(ValueClassCalls.padding(modifierCompanion, 0.0F, spacing), 0.0f, 0L, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
