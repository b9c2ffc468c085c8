package app.tasks;

import java.util.ArrayList;
import java.util.HashSet;

/** Stand-in for a camera2 capture-callback set: the configured listeners and the ones now active. */
public final class ListenerHub {
    public final Config config = new Config();
    public final HashSet<Object> activeListeners = new HashSet<>();

    public static final class Config {
        public final ArrayList<Object> listeners = new ArrayList<>();
    }
}
