package app.tasks;

import androidx.lifecycle.Observer;

import adapters.IndexedCallback;

/** Stand-in for Kotlin's SAM wrapper that makes a Function1 a LiveData Observer. */
public final class ObserverAdapter implements Observer<Object> {
    private final IndexedCallback callback;

    public ObserverAdapter(int kind, IndexedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
