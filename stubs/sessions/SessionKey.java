package sessions;

/** Stand-in for a capture-session id key. */
public final class SessionKey {
    public final int id;

    public SessionKey(int id) {
        this.id = id;
    }
}
