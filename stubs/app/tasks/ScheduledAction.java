package app.tasks;

/** Stand-in for a scheduled camera timeout action: trigger runs it. */
public final class ScheduledAction {
    private final Runnable action;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }

    public void trigger() {
        action.run();
    }
}
