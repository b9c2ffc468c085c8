package graphics;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for Compose's ImageVector: wraps the real vector. */
public final class VectorImage {
    public final ImageVector image;

    public VectorImage(ImageVector image) {
        this.image = image;
    }
}
