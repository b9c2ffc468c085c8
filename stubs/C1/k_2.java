package C1;

import androidx.compose.ui.text.style.TextGeometricTransform;

/** Stand-in name for Compose's TextGeometricTransform: c is None (scaleX 1, skewX 0). */
public final class k_2 {
    public static final TextGeometricTransform c = new TextGeometricTransform();

    private k_2() {
    }
}
