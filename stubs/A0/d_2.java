package A0;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Updater.set: applies a node setter when the value is new; a p0_2 is set as its map. */
public final class d_2 {
    private d_2() {
    }

    public static void N(q_2 composer, Object value, k1.e_2 setter) {
        Object raw = value instanceof p0_2 ? ((p0_2) value).map : value;
        Composer live = composer.composer;
        if (live.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(live.rememberedValue(), raw)) {
            live.updateRememberedValue(raw);
            live.apply(raw, setter);
        }
    }
}
