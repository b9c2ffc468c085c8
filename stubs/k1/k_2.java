package k1;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's layout-node constructor lambda: hands on to the real factory. */
public final class k_2 implements Function0<Object> {
    public final Function0<?> factory;

    public k_2(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
