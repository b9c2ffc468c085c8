package androidx.lifecycle;

/**
 * Stand-in for lifecycle's MediatorLiveData.Source: while plugged in, hands each new version of its
 * source on to its observer. It sits in androidx.lifecycle to read LiveData's version.
 */
public final class MediatorSource implements Observer<Object> {
    public final Observer<Object> observer;
    private final LiveData<Object> liveData;
    private int version = LiveData.START_VERSION;

    public MediatorSource(LiveData<Object> liveData, Observer<Object> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public void plug() {
        liveData.observeForever(this);
    }

    public void unplug() {
        liveData.removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
        if (version != liveData.getVersion()) {
            version = liveData.getVersion();
            observer.onChanged(value);
        }
    }
}
