package app.tasks;

import executors.TaskExecutor;
import session.CloseCallback;
import session.ReopenCallback;

/**
 * Groups an executor with reopen and close callbacks; pending starts null and is never set in this
 * class.
 */
public final class TaskState {

    public final TaskExecutor executor;

    public final ReopenCallback state;

    public final CloseCallback callback;

    public StateValue pending = null;

    public TaskState(TaskExecutor executor, ReopenCallback state, CloseCallback callback) {
        this.executor = executor;
        this.state = state;
        this.callback = callback;
    }
}
