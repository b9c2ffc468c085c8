package A;

import android.util.Range;

/** Stand-in for CameraX's StreamSpec; g is FRAME_RATE_RANGE_UNSPECIFIED. */
public final class q_2 {
    public static final Range<Integer> g = new Range<>(0, 0);

    private q_2() {
    }
}
