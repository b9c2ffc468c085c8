package session;

import android.media.ImageWriter;

/** Stand-in name for android.media.ImageWriter.OnImageReleasedListener. */
public interface ImageReleaseListener extends ImageWriter.OnImageReleasedListener {
}
