package androidx.lifecycle;

/** Stand-in name for lifecycle's LifecycleRegistry: d is handleLifecycleEvent. */
public final class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    public void d(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
