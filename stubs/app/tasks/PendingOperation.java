package app.tasks;

/** Stand-in for a deferred camera operation: perform runs it. */
public final class PendingOperation {
    private final Runnable operation;

    public PendingOperation(Runnable operation) {
        this.operation = operation;
    }

    public void perform() {
        operation.run();
    }
}
