package m0;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for Compose's Arrangement: e is SpaceBetween. */
public final class f {
    public static final b_2 e = new b_2(Arrangement.INSTANCE.getSpaceBetween());

    private f() {
    }
}
