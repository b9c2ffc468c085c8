/*
 * Holds the button bodies as ComposableLambda instances. Each instance wraps a MainButtonContent
 * or TextButtonContent singleton, so every screen that uses a button shares one wrapper instead of
 * building a new one on each composition. MainScreenContent passes closeButtonContent to a
 * Material 3 TextButton as its content.
 */
package app.location;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps each shared body in a ComposableLambda once, at class load; every caller reuses the same
 * block.
 */
public abstract class ComposableButtons {
    /**
     * The first argument is the key Compose uses to identify this lambda's group, and every field
     * uses a different one. Passing false creates the instance untracked; the wrapped block is a
     * fixed singleton that is never replaced.
     */
    public static final ComposableLambda takePhotoButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -1153668825,
            false,
            MainButtonContent.takePhotoContent
    );

    public static final ComposableLambda startRecordingButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -1253813794,
            false,
            MainButtonContent.startRecordingContent
    );

    public static final ComposableLambda settingsButtonContent = ComposableLambdaKt.composableLambdaInstance(
            1807876719,
            false,
            MainButtonContent.settingsContent
    );

    /**
     * From here on the wrapped bodies are Function3 bodies with a RowScope receiver, as TextButton
     * content needs. The three above are Function2 bodies with no receiver.
     */
    public static final ComposableLambda enableDebugButtonContent = ComposableLambdaKt.composableLambdaInstance(
            262748481,
            false,
            TextButtonContent.enableDebugLabel
    );

    public static final ComposableLambda disableDebugButtonContent = ComposableLambdaKt.composableLambdaInstance(
            688473976,
            false,
            TextButtonContent.disableDebugLabel
    );

    public static final ComposableLambda aboveMapButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -1842022699,
            false,
            TextButtonContent.aboveMapLabel
    );

    public static final ComposableLambda insideTopButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -154963106,
            false,
            TextButtonContent.insideTopLabel
    );

    public static final ComposableLambda insideBottomButtonContent = ComposableLambdaKt.composableLambdaInstance(
            1025480597,
            false,
            TextButtonContent.insideBottomLabel
    );

    public static final ComposableLambda setMapboxKeyButtonContent = ComposableLambdaKt.composableLambdaInstance(
            737399484,
            false,
            TextButtonContent.setMapboxKeyLabel
    );

    public static final ComposableLambda setGeoapifyKeyButtonContent = ComposableLambdaKt.composableLambdaInstance(
            1837707059,
            false,
            TextButtonContent.setGeoapifyKeyLabel
    );

    /**
     * MainScreenContent casts this one to Function3 for its close TextButton.
     */
    public static final ComposableLambda closeButtonContent = ComposableLambdaKt.composableLambdaInstance(
            3899176,
            false,
            TextButtonContent.closeLabel
    );
}
