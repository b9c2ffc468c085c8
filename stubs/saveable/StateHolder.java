package saveable;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's SaveableStateHolderImpl: the saved values by key and the live registries. */
public final class StateHolder {
    public final Map<Object, Map<String, java.util.List<Object>>> savedStates;
    public final Map<Object, RegistryEntry> registries = new LinkedHashMap<>();

    public StateHolder(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.savedStates = savedStates;
    }
}
