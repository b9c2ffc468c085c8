package app.tasks;

import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's LiveDataObservable.LiveDataObserverAdapter: hands each result to target on executor while active. */
public final class ActiveObserver implements Observer<Object> {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final ValueObserver target;
    private final Executor executor;

    public ActiveObserver(Executor executor, ValueObserver target) {
        this.executor = executor;
        this.target = target;
    }

    @Override
    public void onChanged(Object result) {
        executor.execute(new PrimaryDispatchTask(5, this, result));
    }
}
