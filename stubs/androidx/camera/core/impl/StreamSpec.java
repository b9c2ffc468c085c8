/*
 * Carries only this constant; CameraX's StreamSpec also describes a stream's resolution.
 */
package androidx.camera.core.impl;

import android.util.Range;

/** Stand-in for CameraX's StreamSpec. */
public final class StreamSpec {
    public static final Range<Integer> FRAME_RATE_RANGE_UNSPECIFIED = new Range<>(0, 0);

    private StreamSpec() {
    }
}
