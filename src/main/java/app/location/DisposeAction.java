/*
 * Cleanup that runs when a Compose DisposableEffect leaves composition, with two behaviours chosen
 * by kind. Kind 0 unregisters a location listener from the LocationManager and cancels the
 * coroutine Job held in a Ref, if there is one. Other kinds save a registry's values into the
 * shared StateHolder map and then drop that registry from the holder's live registries.
 */
package app.location;

import android.location.LocationManager;
import androidx.compose.runtime.DisposableEffectResult;
import java.util.Map;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import saveable.RegistryEntry;
import saveable.StateHolder;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object state;

    public DisposeAction(
            Object target,
            Object callback,
            Object state,
            int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void dispose() {
        switch(this.kind) {
            case 0:
                // Stop location updates and cancel the running job, if any.
                ((LocationManager) this.target).removeUpdates((LocationStateListener) this.callback);
                Job job;
                // The Ref is read at dispose time, not at construction, so a Job stored after the
                // effect started is still cancelled. A null element means no Job was launched.
                if ((job = (Job) ((Ref.ObjectRef) this.state).element) != null) {
                    job.cancel(null);
                }
                return;
            default:
                StateHolder holder = (StateHolder) this.callback;
                Map currentRecords = holder.savedStates;
                RegistryEntry record = (RegistryEntry) this.target;

                // Store the entry's saved values, or drop the key when nothing was saved.
                if (record.shouldSave) {
                    // An empty save result removes the key, so an earlier snapshot under that key
                    // is not restored later.
                    Map localValue = record.registry.performSave();
                    if (localValue.isEmpty()) {
                        currentRecords.remove(record.key);
                    } else {
                        currentRecords.put(record.key, localValue);
                    }
                }
                // This removal runs whether or not shouldSave is set. It is keyed by state, not by
                // record.key.
                holder.registries.remove(this.state);
        }
    }
}
