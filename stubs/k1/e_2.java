package k1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's layout-node setter lambdas: hands on to the real setter. */
public final class e_2 implements Function2<Object, Object, Unit> {
    public final Function2<Object, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    public e_2(Function2<?, ?, Unit> setter) {
        this.setter = (Function2<Object, Object, Unit>) setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
