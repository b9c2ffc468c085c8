/*
 * Text-only bodies for TextButton content, with one shared instance per label and the label picked
 * by index in invoke. Each body is a Function3 whose receiver is the RowScope that TextButton
 * supplies, and ComposableButtons wraps every instance once. All branches take the same steps:
 * cast the arguments, check that the receiver is non-null, skip when Compose reports nothing to
 * redraw, and otherwise draw the label with default text styling.
 */
package app.location;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import compose.ValueClassCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class TextButtonContent implements Function3 {
    /**
     * Indexes 0 to 6 have their own case. Any other value, including 7, draws "Set Mapbox API
     * Key".
     */
    public final int index;
    /**
     * The index numbering differs from the field order in ComposableButtons, so match labels by
     * field name, not by position.
     */
    public static final TextButtonContent insideTopLabel = new TextButtonContent(0);
    public static final TextButtonContent aboveMapLabel = new TextButtonContent(1);
    public static final TextButtonContent insideBottomLabel = new TextButtonContent(2);
    public static final TextButtonContent setGeoapifyKeyLabel = new TextButtonContent(3);
    public static final TextButtonContent enableDebugLabel = new TextButtonContent(4);
    public static final TextButtonContent closeLabel = new TextButtonContent(5);
    public static final TextButtonContent disableDebugLabel = new TextButtonContent(6);
    public static final TextButtonContent setMapboxKeyLabel = new TextButtonContent(7);

    public TextButtonContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The cases are out of numeric order, with case 0 placed after default. Java matches by
        // value, so this order does not change which branch runs.
        switch(this.index) {
            case 1: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                String str = "Above Map";
                // The check name is the Kotlin receiver parameter name. A null receiver throws
                // NullPointerException before anything is drawn.
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                // The mask 17 tests two bits at once, and the body is skipped only when the result
                // is 16 and the composer is skipping. Example: changed 16 or 18 gives 16 and
                // skips; changed 17 gives 17 and draws; changed 0 gives 0 and draws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label string is the only argument the caller sets. Every other argument
                    // is a placeholder, so Text takes its colour, size, font and layout from its
                    // defaults.
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
            case 2: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // Same steps as the Above Map case, with the label "Inside Bottom".
                String str = "Inside Bottom";
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
            case 3: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // Same steps again. Only the label string tells this button apart from the Mapbox
                // key button in the default branch.
                String str = "Set Geoapify API Key";
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
            case 4: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // Only this label is drawn here. The branch sets no location itself, and the
                // button's onClick, supplied by the caller, decides what happens.
                String str = "Enable Debug Location (Golden Gate Bridge)";
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
            case 5: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // This label is drawn by closeButtonContent, which MainScreenContent uses for its
                // close TextButton.
                String str = "Close";
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
            case 6: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                // Counterpart of the enable label in case 4, with the same skip rule and text
                // call.
                String str = "Disable Debug Location";
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
            // Reached by index 7 and by any value outside 0 to 6. Adding a new index without its
            // own case would show the Mapbox label.
            default: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                String str = "Set Mapbox API Key";
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
            // This case sits after default but still matches index 0, which insideTopLabel uses.
            case 0: {
                RowScope row = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                String str = "Inside Top";
                Intrinsics.checkNotNullParameter(row, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueClassCalls.text(
                            str,
                            null,
                            0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null, null, composer,
                            6,
                            0, 131070
                    );
                }
                break;
            }
        }
        // Returns Unit for every index, whether the body was skipped or drawn.
        return Unit.INSTANCE;
    }
}
