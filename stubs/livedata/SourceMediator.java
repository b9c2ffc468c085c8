package livedata;

import androidx.lifecycle.MediatorSource;
import androidx.lifecycle.MutableLiveData;

import iterablemap.LinkedEntryMap;
import iterablemap.MapEntry;

/** Stand-in for lifecycle's MediatorLiveData: observes its sources while it has active observers. */
public final class SourceMediator extends MutableLiveData<Object> {
    public final LinkedEntryMap sources = new LinkedEntryMap();
    public int activeCount;

    @Override
    protected void onActive() {
        // Unlike MediatorLiveData, which only plugs each source here, this also increments
        // activeCount.
        activeCount++;
        for (MapEntry entry = sources.head; entry != null; entry = entry.next) {
            ((MediatorSource) entry.value).plug();
        }
    }

    @Override
    protected void onInactive() {
        activeCount--;
        for (MapEntry entry = sources.head; entry != null; entry = entry.next) {
            ((MediatorSource) entry.value).unplug();
        }
    }
}
