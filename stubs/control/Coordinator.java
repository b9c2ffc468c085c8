package control;

import sessions.SessionManager;

/** Stand-in for a camera coordinator: prepare stops new sessions before the open ones are closed. */
public final class Coordinator {
    public final SessionManager manager;

    public Coordinator(SessionManager manager) {
        this.manager = manager;
    }

    public void prepare() {
        manager.accepting = false;
    }
}
