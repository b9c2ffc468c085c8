package material;

import androidx.compose.ui.Modifier;
import compose.ValueClassCalls;
import graphics.VectorImage;
import runtime.CompositionHost;

/** Stand-in for material3 Icon(ImageVector, contentDescription, modifier, tint). */
public final class IconElement {
    private IconElement() {
    }

    public static void render(VectorImage image, String contentDescription, Modifier modifier, long tint,
            CompositionHost composer, int changed, int defaults) {
        ValueClassCalls.icon(image.image, contentDescription, modifier, tint, composer.composer, changed, defaults);
    }
}
