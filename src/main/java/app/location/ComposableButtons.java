package app.location;

import lambdas.ComposableBlock;

/**
 * Wraps each shared body in a ComposableBlock once, at class load; every caller reuses the same
 * block.
 */
public abstract class ComposableButtons {
    /**
     * The first argument is each block's key; all keys here differ, and a new block needs its own
     * distinct key.
     */
    public static final ComposableBlock takePhotoButtonContent = new ComposableBlock(
            -1153668825,
            MainButtonContent.takePhotoContent,
            false
    );

    public static final ComposableBlock startRecordingButtonContent = new ComposableBlock(
            -1253813794,
            MainButtonContent.startRecordingContent,
            false
    );

    public static final ComposableBlock settingsButtonContent = new ComposableBlock(
            1807876719,
            MainButtonContent.settingsContent,
            false
    );

    public static final ComposableBlock enableDebugButtonContent = new ComposableBlock(
            262748481,
            TextButtonContent.enableDebugLabel,
            false
    );

    public static final ComposableBlock disableDebugButtonContent = new ComposableBlock(
            688473976,
            TextButtonContent.disableDebugLabel,
            false
    );

    public static final ComposableBlock aboveMapButtonContent = new ComposableBlock(
            -1842022699,
            TextButtonContent.aboveMapLabel,
            false
    );

    public static final ComposableBlock insideTopButtonContent = new ComposableBlock(
            -154963106,
            TextButtonContent.insideTopLabel,
            false
    );

    public static final ComposableBlock insideBottomButtonContent = new ComposableBlock(
            1025480597,
            TextButtonContent.insideBottomLabel,
            false
    );

    public static final ComposableBlock setMapboxKeyButtonContent = new ComposableBlock(
            737399484,
            TextButtonContent.setMapboxKeyLabel,
            false
    );

    public static final ComposableBlock setGeoapifyKeyButtonContent = new ComposableBlock(
            1837707059,
            TextButtonContent.setGeoapifyKeyLabel,
            false
    );

    /**
     * MainScreenContent passes this block as the close button's label.
     */
    public static final ComposableBlock closeButtonContent = new ComposableBlock(
            3899176,
            TextButtonContent.closeLabel,
            false
    );
}
