package app.location;

import A0.e0_2;
import A0.i0_2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lays out the settings list at a fixed height and remembers its content lambda. */
public final class SettingsContentComposable implements Function2 {
    public final e0_2 firstState;
    public final e0_2 secondState;
    public final e0_2 thirdState;
    public final e0_2 fourthState;
    public final e0_2 fifthState;
    public final e0_2 sixthState;
    public final e0_2 seventhState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final i0_2 valueState;
    public final Context context;

    public SettingsContentComposable(e0_2 firstState, e0_2 secondState, e0_2 thirdState, e0_2 fourthState, e0_2 fifthState, e0_2 sixthState, e0_2 seventhState, i0_2 valueState, Context context, Function0 firstAction, Function0 secondAction) {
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
        A0.q_2 composer = (A0.q_2) composerArg;
        // With changed = 2, 2 & 3 gives 2, and if composer.B() is also true the list is not drawn.
        // With changed = 3 the mask gives 3, so the list is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            M0.l_2 listModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 400);
            composer.U(-1224400529);
            // The non-short-circuit | runs every composer.f and composer.h call on each pass.
            // Using || would skip the later calls once an earlier one returned true.
            boolean actionsChanged = composer.f(this.firstAction) | composer.f(this.secondAction);
            Context context = this.context;
            boolean changed = actionsChanged | composer.h(context);
            Object content = composer.K();
            // Content is rebuilt only when an action or the context changes, or when composer.K()
            // returns the empty marker. The seven states and valueState are captured at that
            // moment, so passing in a new state object alone does not reach the list.
            if (changed || content == A0.m_2.a) {
                e0_2 firstState = this.firstState;
                e0_2 secondState = this.secondState;
                e0_2 thirdState = this.thirdState;
                e0_2 fourthState = this.fourthState;
                e0_2 fifthState = this.fifthState;
                Function0 firstAction = this.firstAction;
                Function0 secondAction = this.secondAction;
                i0_2 valueState = this.valueState;
                e0_2 sixthState = this.sixthState;
                e0_2 seventhState = this.seventhState;
                content = new SettingsContent(firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, valueState, context, firstAction, secondAction);
                composer.d0(content);
            }
            composer.p(false);
            C.q_2.e(listModifier, null, null, null, null, null, false, (Function1) content, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
