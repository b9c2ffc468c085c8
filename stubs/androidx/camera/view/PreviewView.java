package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** Stand-in for CameraX's PreviewView: a plain view that shows the frame colour the bound Preview hands it. */
public final class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = this::setBackgroundColor;

    public PreviewView(Context context) {
        super(context);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
