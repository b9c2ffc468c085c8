package androidx.lifecycle;

/** Stand-in name for lifecycle's MediatorLiveData.Source: N is its observer. */
public final class z_2 implements Observer<Object> {
    public final Observer<Object> N;
    private final LiveData<Object> liveData;
    private int version = LiveData.START_VERSION;

    public z_2(LiveData<Object> liveData, Observer<Object> observer) {
        this.liveData = liveData;
        this.N = observer;
    }

    @Override
    public void onChanged(Object value) {
        if (version != liveData.getVersion()) {
            version = liveData.getVersion();
            N.onChanged(value);
        }
    }
}
