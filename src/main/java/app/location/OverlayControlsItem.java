package app.location;

import A0.Z_2;
import A0.e0_2;
import A0.p0_2;

import android.content.Context;

import androidx.compose.foundation.layout.c_2.FillElement;

import camera.overlay.CameraUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import x0.z0_2;

/**
 * Settings list item: index 0 shows the overlay visibility switches, any other index shows the
 * address position buttons. The meaning of the five states depends on the index.
 */
public final class OverlayControlsItem implements Function3 {
    public final int index;
    public final Context context;
    public final e0_2 firstState;
    public final e0_2 secondState;
    public final e0_2 thirdState;
    public final e0_2 fourthState;
    public final e0_2 fifthState;

    public OverlayControlsItem(Context context, e0_2 firstState, e0_2 secondState, e0_2 thirdState, e0_2 fourthState, e0_2 fifthState, int index) {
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
        Unit unit = Unit.INSTANCE;
        Z_2 empty = A0.m_2.a;
        switch (this.index) {
            case 0: {
                A0.q_2 composer = (A0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // With changed = 16 the mask gives 16, and if composer.B() is also true only
                // composer.P() runs and nothing is drawn. With changed = 17 the mask gives 17, so
                // the rows are always drawn.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The same spacing value goes into all four row modifiers, so changing it
                    // moves every row at once.
                    float spacing = 4;
                    z0_2.a("UI Visibility", androidx.compose.foundation.layout.b_2.f(M0.i.a, 0.0f, 0.0f, 0.0f, 8, 7), 0L, 0L, w1.l_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    M0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0f, spacing, 1);
                    M0.c_2 verticalAlignment = M0.a_2.W;
                    m0.b_2 arrangement = m0.f.e;
                    // All four rows repeat one sequence: measure policy, composer.X(), a
                    // composer.O branch, the A0.d_2.N and key-hash writes, the label and switch,
                    // then composer.p(true). A change to one row's sequence has to be made in all
                    // four.
                    m0.A_2 measurePolicy = m0.z_2.a(arrangement, verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    p0_2 localMap = composer.m();
                    M0.l_2 materialized = M0.m_2.b(composer, rowModifier);
                    k1.k_2 nodeFactory = k1.f.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    k1.e_2 setMeasurePolicy = k1.f.e;
                    A0.d_2.N(composer, measurePolicy, setMeasurePolicy);
                    k1.e_2 setLocalMap = k1.f.d;
                    A0.d_2.N(composer, localMap, setLocalMap);
                    k1.e_2 setKeyHash = k1.f.f;
                    // The key hash is written only when composer.O is set or composer.K() returns
                    // something other than keyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        A.m_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    k1.e_2 setModifier = k1.f.c;
                    A0.d_2.N(composer, materialized, setModifier);
                    z0_2.a("Show Top Status Bar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    // Unboxing throws NullPointerException if firstState holds null. In this
                    // branch firstState holds a Boolean, while the other branch reads it as the
                    // position string.
                    boolean statusBarShown = (Boolean) this.firstState.getValue();
                    composer.U(-1224400529);
                    boolean contextChanged = composer.h(this.context);
                    Object statusBarHandler = composer.K();
                    // A new toggle is built only when contextChanged is true or composer.K()
                    // returns the empty marker A0.m_2.a. Otherwise the stored object is reused,
                    // together with the states it captured.
                    if (contextChanged || statusBarHandler == empty) {
                        // The switch's own state goes first and the other four follow in their
                        // usual order. The last argument is the row number, 0 to 3, and the other
                        // three rows follow the same pattern.
                        statusBarHandler = new PreferenceChangeHandler(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 0);
                        composer.d0(statusBarHandler);
                    }
                    Function1 onStatusBarChange = (Function1) statusBarHandler;
                    // This pairs with the composer.U(-1224400529) call above, and every handler
                    // lookup in this method is bracketed the same way.
                    composer.p(false);
                    androidx.compose.material3.a_2.a(statusBarShown, onStatusBarChange, null, false, null, composer, 0);
                    // This pairs with this row's composer.X(), so each row is closed before the
                    // next one opens.
                    composer.p(true);
                    M0.l_2 rowModifier2 = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0f, spacing, 1);
                    m0.A_2 measurePolicy2 = m0.z_2.a(arrangement, verticalAlignment, composer, 54);
                    int keyHash2 = composer.P;
                    p0_2 localMap2 = composer.m();
                    M0.l_2 materialized2 = M0.m_2.b(composer, rowModifier2);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    A0.d_2.N(composer, measurePolicy2, setMeasurePolicy);
                    A0.d_2.N(composer, localMap2, setLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash2)) {
                        A.m_2.k(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    A0.d_2.N(composer, materialized2, setModifier);
                    z0_2.a("Show Map", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    boolean mapShown = (Boolean) this.secondState.getValue();
                    composer.U(-1224400529);
                    boolean contextChanged2 = composer.h(this.context);
                    Object mapHandler = composer.K();
                    if (contextChanged2 || mapHandler == empty) {
                        mapHandler = new PreferenceChangeHandler(this.context, this.secondState, this.firstState, this.thirdState, this.fourthState, this.fifthState, 1);
                        composer.d0(mapHandler);
                    }
                    Function1 onMapChange = (Function1) mapHandler;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(mapShown, onMapChange, null, false, null, composer, 0);
                    composer.p(true);
                    M0.l_2 rowModifier3 = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0f, spacing, 1);
                    m0.A_2 measurePolicy3 = m0.z_2.a(arrangement, verticalAlignment, composer, 54);
                    int keyHash3 = composer.P;
                    p0_2 localMap3 = composer.m();
                    M0.l_2 materialized3 = M0.m_2.b(composer, rowModifier3);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    A0.d_2.N(composer, measurePolicy3, setMeasurePolicy);
                    A0.d_2.N(composer, localMap3, setLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash3)) {
                        A.m_2.k(keyHash3, composer, keyHash3, setKeyHash);
                    }
                    A0.d_2.N(composer, materialized3, setModifier);
                    z0_2.a("Show Coordinates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    // Coordinates and address are read through CameraUtils, while status bar and
                    // map unbox getValue() directly.
                    boolean coordinatesShown = CameraUtils.getBooleanState(this.thirdState);
                    composer.U(-1224400529);
                    boolean contextChanged3 = composer.h(this.context);
                    Object coordinatesHandler = composer.K();
                    if (contextChanged3 || coordinatesHandler == empty) {
                        // thirdState is this row's own state, so it moves to the front and
                        // firstState and secondState move behind it.
                        coordinatesHandler = new PreferenceChangeHandler(this.context, this.thirdState, this.firstState, this.secondState, this.fourthState, this.fifthState, 2);
                        composer.d0(coordinatesHandler);
                    }
                    Function1 onCoordinatesChange = (Function1) coordinatesHandler;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(coordinatesShown, onCoordinatesChange, null, false, null, composer, 0);
                    composer.p(true);
                    M0.l_2 rowModifier4 = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0f, spacing, 1);
                    m0.A_2 measurePolicy4 = m0.z_2.a(arrangement, verticalAlignment, composer, 54);
                    int keyHash4 = composer.P;
                    p0_2 localMap4 = composer.m();
                    M0.l_2 materialized4 = M0.m_2.b(composer, rowModifier4);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    A0.d_2.N(composer, measurePolicy4, setMeasurePolicy);
                    A0.d_2.N(composer, localMap4, setLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash4)) {
                        A.m_2.k(keyHash4, composer, keyHash4, setKeyHash);
                    }
                    A0.d_2.N(composer, materialized4, setModifier);
                    z0_2.a("Show Address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    boolean addressShown = CameraUtils.getFlag(this.fourthState);
                    composer.U(-1224400529);
                    boolean contextChanged4 = composer.h(this.context);
                    Object addressHandler = composer.K();
                    if (contextChanged4 || addressHandler == empty) {
                        addressHandler = new PreferenceChangeHandler(this.context, this.fourthState, this.firstState, this.secondState, this.thirdState, this.fifthState, 3);
                        composer.d0(addressHandler);
                    }
                    Function1 onAddressChange = (Function1) addressHandler;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(addressShown, onAddressChange, null, false, null, composer, 0);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                A0.q_2 composer = (A0.q_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The same mask rule as index 0 applies here, with the same worked numbers.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    M0.i modifierCompanion = M0.i.a;
                    float spacing = 8;
                    // In this branch firstState holds the position string. The other four states
                    // are only passed through to OverlayPositionSetter.
                    z0_2.a("Address Position", androidx.compose.foundation.layout.b_2.f(modifierCompanion, 0.0f, spacing, 0.0f, 4, 5), 0L, 0L, w1.l_2.Q, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    m0.b_2 arrangement = m0.f.e;
                    M0.c_2 verticalAlignment = M0.a_2.V;
                    m0.A_2 measurePolicy = m0.z_2.a(arrangement, verticalAlignment, composer, 6);
                    int keyHash = composer.P;
                    p0_2 localMap = composer.m();
                    M0.l_2 materialized = M0.m_2.b(composer, fillWidth);
                    k1.k_2 nodeFactory = k1.f.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    k1.e_2 setMeasurePolicy = k1.f.e;
                    A0.d_2.N(composer, measurePolicy, setMeasurePolicy);
                    k1.e_2 setLocalMap = k1.f.d;
                    A0.d_2.N(composer, localMap, setLocalMap);
                    k1.e_2 setKeyHash = k1.f.f;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        A.m_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    k1.e_2 setModifier = k1.f.c;
                    A0.d_2.N(composer, materialized, setModifier);
                    // The top and bottom buttons share the first row, and the above-map button
                    // gets its own row after composer.p(true).
                    composer.U(-1224400529);
                    boolean contextChanged = composer.h(this.context);
                    Object topHandler = composer.K();
                    if (contextChanged || topHandler == empty) {
                        // All three setters take the states in the same order and differ only in
                        // the last argument. 0 stores "top", 1 stores "bottom", and any other
                        // value stores "above_map".
                        topHandler = new OverlayPositionSetter(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 0);
                        composer.d0(topHandler);
                    }
                    Function0 onTopClick = (Function0) topHandler;
                    composer.p(false);
                    M0.l_2 topModifier = m0.B_2.a();
                    m0.v_2 defaultPadding = x0.l_2.a;
                    composer.U(-1109956705);
                    // The button whose string Intrinsics.areEqual matches against firstState takes the color
                    // from x0.v_2.a, and the others use T0.s_2.c. A stored position matching none
                    // of the three leaves every button in T0.s_2.c.
                    long topColor = Intrinsics.areEqual((String) this.firstState.getValue(), "top") ? ((x0.t_2) composer.k(x0.v_2.a)).a : T0.s_2.c;
                    composer.p(false);
                    x0.L_2.e(onTopClick, topModifier, false, null, x0.l_2.b(topColor, composer), null, ComposableButtons.insideTopButtonContent, composer, 805306368, 492);
                    composer.U(-1224400529);
                    boolean contextChanged2 = composer.h(this.context);
                    Object bottomHandler = composer.K();
                    if (contextChanged2 || bottomHandler == empty) {
                        bottomHandler = new OverlayPositionSetter(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 1);
                        composer.d0(bottomHandler);
                    }
                    Function0 onBottomClick = (Function0) bottomHandler;
                    composer.p(false);
                    M0.l_2 bottomModifier = m0.B_2.a();
                    composer.U(-1109922590);
                    long bottomColor = Intrinsics.areEqual((String) this.firstState.getValue(), "bottom") ? ((x0.t_2) composer.k(x0.v_2.a)).a : T0.s_2.c;
                    composer.p(false);
                    x0.L_2.e(onBottomClick, bottomModifier, false, null, x0.l_2.b(bottomColor, composer), null, ComposableButtons.insideBottomButtonContent, composer, 805306368, 492);
                    // This closes the first button row before the row holding the above-map button
                    // opens.
                    composer.p(true);
                    m0.A_2 measurePolicy2 = m0.z_2.a(arrangement, verticalAlignment, composer, 6);
                    int keyHash2 = composer.P;
                    p0_2 localMap2 = composer.m();
                    M0.l_2 materialized2 = M0.m_2.b(composer, fillWidth);
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    A0.d_2.N(composer, measurePolicy2, setMeasurePolicy);
                    A0.d_2.N(composer, localMap2, setLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash2)) {
                        A.m_2.k(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    A0.d_2.N(composer, materialized2, setModifier);
                    composer.U(-1224400529);
                    boolean contextChanged3 = composer.h(this.context);
                    Object aboveMapHandler = composer.K();
                    if (contextChanged3 || aboveMapHandler == empty) {
                        aboveMapHandler = new OverlayPositionSetter(this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, 2);
                        composer.d0(aboveMapHandler);
                    }
                    Function0 onAboveMapClick = (Function0) aboveMapHandler;
                    composer.p(false);
                    M0.l_2 aboveMapModifier = m0.B_2.a();
                    // Each color lookup has its own composer.U key and is closed by
                    // composer.p(false) before the button is drawn.
                    composer.U(1176528220);
                    long aboveMapColor = Intrinsics.areEqual((String) this.firstState.getValue(), "above_map") ? ((x0.t_2) composer.k(x0.v_2.a)).a : T0.s_2.c;
                    composer.p(false);
                    x0.L_2.e(onAboveMapClick, aboveMapModifier, false, null, x0.l_2.b(aboveMapColor, composer), null, ComposableButtons.aboveMapButtonContent, composer, 805306368, 492);
                    composer.p(true);
                    x0.L_2.c(androidx.compose.foundation.layout.b_2.e(modifierCompanion, 0.0f, spacing, 1), 0.0f, 0L, composer, 6);
                }
                return unit;
            }
        }
    }
}
