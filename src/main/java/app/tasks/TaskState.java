/*
 * Groups an executor with the reopen and close callbacks whose camera state checks run in
 * SecondaryDispatchTask cases 1 and 0, plus a pending StateValue.
 */
package app.tasks;

import executors.TaskExecutor;
import session.CloseCallback;
import session.ReopenCallback;

public final class TaskState {

    public final TaskExecutor executor;

    public final ReopenCallback reopenCallback;

    public final CloseCallback closeCallback;

    public StateValue pending = null;

    public TaskState(TaskExecutor executor, ReopenCallback reopenCallback, CloseCallback closeCallback) {
        this.executor = executor;
        this.reopenCallback = reopenCallback;
        this.closeCallback = closeCallback;
    }
}
