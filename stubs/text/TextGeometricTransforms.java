package text;

import androidx.compose.ui.text.style.TextGeometricTransform;

/** Stand-in for Compose's TextGeometricTransform.None (internal there): scaleX 1, skewX 0. */
public final class TextGeometricTransforms {
    public static final TextGeometricTransform NONE = new TextGeometricTransform();

    private TextGeometricTransforms() {
    }
}
