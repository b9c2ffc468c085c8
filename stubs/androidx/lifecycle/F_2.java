package androidx.lifecycle;

/** Stand-in for lifecycle-process's ProcessLifecycleOwner: M started count, N resumed count, O pause sent, P stop sent, R registry. */
public final class F_2 implements LifecycleOwner {
    public int M;
    public int N;
    public boolean O = true;
    public boolean P = true;
    public final v_2 R = new v_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return R;
    }
}
