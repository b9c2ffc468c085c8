package lambdas;

import A0.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's ComposableLambdaImpl: the block (a Function2 or Function3 body) becomes real
 * composable content whose composer reaches the body as an A0.q_2.
 */
public class ComposableBlock {
    public final ComposableLambda lambda;

    public ComposableBlock(int key, Object block, boolean tracked) {
        Object body;
        if (block instanceof Function3) {
            Function3<Object, Object, Object, Object> content = (Function3<Object, Object, Object, Object>) block;
            body = (Function3<Object, Composer, Integer, Object>) (receiver, composer, changed) ->
                    content.invoke(receiver, new q_2(composer), changed);
        } else {
            Function2<Object, Object, Object> content = (Function2<Object, Object, Object>) block;
            body = (Function2<Composer, Integer, Object>) (composer, changed) ->
                    content.invoke(new q_2(composer), changed);
        }
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, body);
    }
}
