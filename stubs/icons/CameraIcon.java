package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import graphics.VectorImage;

/** Stand-in for Icons.Filled.PhotoCamera. */
public final class CameraIcon {
    private CameraIcon() {
    }

    public static VectorImage get() {
        return new VectorImage(PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE));
    }
}
