package sessions;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a camera capture-session repository: open sessions by key; closeSession closes and drops one. */
public final class SessionManager {
    public final Object lock = new Object();
    public final LinkedHashMap<SessionKey, Closeable> sessions = new LinkedHashMap<>();
    public boolean accepting = true;

    public void closeSession(int id) {
        for (Iterator<Map.Entry<SessionKey, Closeable>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<SessionKey, Closeable> entry = it.next();
            if (entry.getKey().id == id) {
                it.remove();
                try {
                    entry.getValue().close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }
}
