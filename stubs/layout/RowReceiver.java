package layout;

import androidx.compose.foundation.layout.RowScope;

/** Stand-in for Compose's RowScope under a readable name: wraps the real row scope. */
public final class RowReceiver {
    public final RowScope scope;

    public RowReceiver(RowScope scope) {
        this.scope = scope;
    }
}
