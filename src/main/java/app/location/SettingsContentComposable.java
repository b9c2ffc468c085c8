package app.location;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lays out the settings list at a fixed height and remembers its content lambda. */
public final class SettingsContentComposable implements Function2 {
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final MutableIntState valueState;
    public final Context context;

    public SettingsContentComposable(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableIntState valueState, Context context, Function0 firstAction, Function0 secondAction) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.valueState = valueState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With changed = 2, 2 & 3 gives 2, and if composer.getSkipping() is also true the list is
        // not drawn. With changed = 3 the mask gives 3, so the list is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier listModifier = ValueClassCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 400);
            composer.startReplaceGroup(-1224400529);
            // The non-short-circuit | runs every composer.changedInstance and composer.changed call
            // on each pass. Using || would skip the later calls once an earlier one returned true.
            boolean actionsChanged = composer.changedInstance(this.firstAction) | composer.changedInstance(this.secondAction);
            Context context = this.context;
            boolean changed = actionsChanged | composer.changed(context);
            Object content = composer.rememberedValue();
            // Content is rebuilt only when an action or the context changes, or when
            // composer.rememberedValue() returns the empty marker. The seven states and valueState
            // are captured at that moment, so passing in a new state object alone does not reach
            // the list.
            if (changed || content == Composer.Companion.getEmpty()) {
                MutableState firstState = this.firstState;
                MutableState secondState = this.secondState;
                MutableState thirdState = this.thirdState;
                MutableState fourthState = this.fourthState;
                MutableState fifthState = this.fifthState;
                Function0 firstAction = this.firstAction;
                Function0 secondAction = this.secondAction;
                MutableIntState valueState = this.valueState;
                MutableState sixthState = this.sixthState;
                MutableState seventhState = this.seventhState;
                content = new SettingsContent(firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, valueState, context, firstAction, secondAction);
                composer.updateRememberedValue(content);
            }
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, (Function1) content, composer, 6, 254);
        }
        return Unit.INSTANCE;
    }
}
