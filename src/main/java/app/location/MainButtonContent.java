/*
 * Composable bodies for three main-screen buttons, selected by index: a camera icon for taking a
 * photo, a video icon for starting recording, and a plain "Settings" text. ComposableButtons wraps
 * the three shared instances once. invoke receives the Composer and the change flags that Compose
 * passes to every composable lambda, and it returns Unit.
 */
package app.location;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import colors.ColorConstants;
import compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainButtonContent implements Function2 {
    /**
     * Picks the body drawn in invoke: 0 is the photo icon, 1 is the video icon, and any other
     * value is Settings.
     */
    public final int index;
    public static final MainButtonContent takePhotoContent = new MainButtonContent(0);
    public static final MainButtonContent startRecordingContent = new MainButtonContent(1);
    public static final MainButtonContent settingsContent = new MainButtonContent(2);

    public MainButtonContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // Drawing is skipped only when the masked flags equal 2 and the composer also
                // reports skipping. In that case the group is skipped and the earlier output is
                // kept. Example: changed 2 or 6 gives 2 and skips while skipping is on; changed 0
                // or 3 always draws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector description = PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);
                    String label = "Take Photo";
                    long tint = ColorConstants.WHITE;

                    // Modifier.Companion is the empty modifier, so the size step below is the
                    // icon's only modifier.
                    Modifier innerModifier = Modifier.Companion;

                    Modifier scaledModifier = ValueClassCalls.size(innerModifier, 32);
                    ValueClassCalls.icon(
                            description,
                            label,
                            scaledModifier,
                            tint,
                            composer,
                            3504,
                            0
                    );
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector description = VideocamKt.getVideocam(Icons.Filled.INSTANCE);
                    String label = "Start Recording";
                    long tint = ColorConstants.WHITE;

                    Modifier innerModifier = Modifier.Companion;

                    // Same layout as the photo button. Only the vector and the label differ.
                    innerModifier = ValueClassCalls.size(innerModifier, 32);

                    ValueClassCalls.icon(
                            description,
                            label,
                            innerModifier,
                            tint,
                            composer,
                            3504,
                            0
                    );
                }
                break;
            }
            // Every index other than 0 and 1 ends here, so any new index must get its own case
            // before this one.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text is given; the null and zero arguments leave the styling to
                    // Text's defaults.
                    ValueClassCalls.text(
                            "Settings",
                            null,
                            0L, 0L,
                            null,
                            null,
                            null,
                            0L,
                            null,

                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070
                    );
                }
                break;
            }
        }
        // Unit is returned for every index, skipped or drawn, because Function2 must return a
        // value.
        return Unit.INSTANCE;
    }
}
