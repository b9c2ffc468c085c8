package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Stand-in for lifecycle's MediatorLiveData.Source: while plugged in, hands each value of its source on to its observer. */
public final class MediatorSource implements Observer<Object> {
    public final Observer<Object> observer;
    private final LiveData<Object> liveData;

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
        observer.onChanged(value);
    }
}
