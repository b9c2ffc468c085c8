package I0;

import lambdas.ComposableBlock;

/** Stand-in for Compose's ComposableLambdaImpl under its short name, the same type as lambdas.ComposableBlock. */
public final class a_2 extends ComposableBlock {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
