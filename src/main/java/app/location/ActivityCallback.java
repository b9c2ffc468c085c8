/*
 * Adapts the screen's video-ready callback into a Kotlin function object that stores the bound
 * video use case on the activity.
 */
package app.location;

import com.app.geotagvideocamera.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The screen's onVideoCaptureReady: hands the bound video use case to the activity. */
public final class ActivityCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object videoCapture) {
        // The cast is unchecked, so an argument that is not a VideoCapture throws
        // ClassCastException here.
        activity.setVideoCapture((androidx.camera.video.VideoCapture) videoCapture);
        return Unit.INSTANCE;
    }
}
