package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.CompositionHost;

import colors.ColorConstants;
import graphics.VectorImage;
import icons.CameraIcon;
import icons.VideoIcon;
import material.IconElement;
import material.TextElement;
import ui.BaseModifier;
import ui.UiModifier;

/**
 * Singleton composable bodies for the main buttons: index 0 draws the photo icon, 1 the recording
 * icon, any other value the "Settings" text.
 */
public final class MainButtonContent implements Function2 {
    public final int index;
    public static final MainButtonContent takePhotoContent = new MainButtonContent(0);
    public static final MainButtonContent startRecordingContent = new MainButtonContent(1);
    public static final MainButtonContent settingsContent = new MainButtonContent(2);

    public MainButtonContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.index) {
            case 0: {
                CompositionHost composeNode = (CompositionHost) composer;
                int compositeState = ((Number)changed).intValue();

                // Skipping is allowed only when the low two bits are 2 and the composer permits
                // it; otherwise the icon is drawn.
                if ((compositeState & 3) == 2 && composeNode.isSkipping()) {
                    composeNode.skipToGroupEnd();
                } else {
                    VectorImage description = CameraIcon.get();
                    // The label is the icon's content description for accessibility, not visible
                    // text.
                    String label = "Take Photo";
                    // Both icon buttons share one tint, so a change here should be made in case 1
                    // as well.
                    long tint = ColorConstants.ICON_TINT;

                    UiModifier innerModifier = BaseModifier.INSTANCE;

                    UiModifier scaledModifier = androidx.compose.foundation.layout.c_2.h(innerModifier, 32);
                    IconElement.render(
                            description,
                            label,
                            scaledModifier,
                            tint,
                            composeNode,
                            3504,
                            0
                    );
                }
                break;
            }
            case 1: {
                CompositionHost composeNode = (CompositionHost) composer;
                int compositeState = ((Number)changed).intValue();

                if ((compositeState & 3) == 2 && composeNode.isSkipping()) {
                    composeNode.skipToGroupEnd();
                } else {
                    VectorImage description = VideoIcon.get();
                    // The label is the icon's content description for accessibility, not visible
                    // text.
                    String label = "Start Recording";
                    long tint = ColorConstants.ICON_TINT;

                    UiModifier innerModifier = BaseModifier.INSTANCE;

                    innerModifier = androidx.compose.foundation.layout.c_2.h(innerModifier, 32);

                    IconElement.render(
                            description,
                            label,
                            innerModifier,
                            tint,
                            composeNode,
                            3504,
                            0
                    );
                }
                break;
            }
            default: {
                CompositionHost composeNode = (CompositionHost) composer;
                int compositeState = ((Number)changed).intValue();

                if ((compositeState & 3) == 2 && composeNode.isSkipping()) {
                    composeNode.skipToGroupEnd();
                } else {
                    // Only the text is given; the null and zero arguments leave the styling to
                    // TextElement.
                    TextElement.render(
                            "Settings",
                            null,
                            0L, 0L,
                            null,
                            0L,

                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composeNode,
                            6,
                            0,
                            131070
                    );
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
