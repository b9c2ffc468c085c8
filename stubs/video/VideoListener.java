package video;

/** Stand-in for a camera2 capture listener of the video pipeline. */
public final class VideoListener {
}
