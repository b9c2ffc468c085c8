package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import livedata.SourceMediator;

/** Stand-in for lifecycle's Transformations lambda (a Function1) that sets each source value on its mediator. */
public final class IndexedCallback implements Function1 {
    private final SourceMediator mediator;

    public IndexedCallback(int kind, Object mediator) {
        this.mediator = (SourceMediator) mediator;
    }

    @Override
    public Object invoke(Object value) {
        mediator.setValue(value);
        return Unit.INSTANCE;
    }
}
