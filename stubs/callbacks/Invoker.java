package callbacks;

import kotlin.jvm.functions.Function0;

/** Stand-in for a Kotlin Function0 callback holder: invoke calls it. */
public final class Invoker {
    private final Function0<?> block;

    public Invoker(Function0<?> block) {
        this.block = block;
    }

    public void invoke() {
        block.invoke();
    }
}
