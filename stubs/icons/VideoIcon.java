package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideocamKt;
import graphics.VectorImage;

/** Stand-in for Icons.Filled.Videocam. */
public final class VideoIcon {
    private VideoIcon() {
    }

    public static VectorImage get() {
        return new VectorImage(VideocamKt.getVideocam(Icons.Filled.INSTANCE));
    }
}
