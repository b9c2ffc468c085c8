package app.tasks;

/** Stand-in for a Futures callback listener's source: the result it hands to its observer. */
public final class ResultSource {
    public final ObservedResult result;

    public ResultSource(ObservedResult result) {
        this.result = result;
    }
}
