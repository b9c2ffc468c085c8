package adapters;

import livedata.SourceMediator;

/** Stand-in for lifecycle's Transformations lambda (a Function1) that sets each source value on its mediator. */
public final class IndexedCallback implements y3.c_2 {
    private final SourceMediator mediator;

    public IndexedCallback(int kind, Object mediator) {
        this.mediator = (SourceMediator) mediator;
    }

    @Override
    public Object j(Object value) {
        mediator.setValue(value);
        return m3.m_2.a;
    }
}
