package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/** Stand-in for Compose's SaveableStateHolderImpl.RegistryHolder: one key's registry, restored from the holder. */
public final class RegistryEntry {
    public final Object key;
    public boolean shouldSave = true;
    public final SaveableStateRegistry registry;

    public RegistryEntry(StateHolder holder, Object key) {
        this.key = key;
        // Any value counts as savable here, unlike Compose's holder, which asks the parent
        // registry's canBeSaved when there is one.
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(holder.savedStates.get(key), value -> true);
    }
}
