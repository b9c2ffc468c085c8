package playservices;

/** Stand-in for Play services' queued API call: the call and the task it completes. */
public final class QueuedCall {
    public LocationUpdatesCall call;
    public LocationTaskCallback task;
}
