package app.tasks;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Set;
import java.util.TreeMap;

import processing.MultiCallback;

/** Stand-in for CameraX's MutableOptionsBundle: each option's values by priority, options sorted by id. */
public class OptionBundle implements OptionStore {
    private final TreeMap<OptionKey, EnumMap<PriorityLevel, Object>> options = new TreeMap<>();

    /**
     * Just overwrites the value; CameraX's throws when differing values meet at REQUIRED priority.
     */
    public void insertOption(OptionKey key, PriorityLevel priority, Object value) {
        options.computeIfAbsent(key, k -> new EnumMap<>(PriorityLevel.class)).put(priority, value);
    }

    @Override
    public PriorityLevel getPriority(OptionKey key) {
        return values(key).keySet().iterator().next();
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set getPriorities(OptionKey key) {
        EnumMap<PriorityLevel, Object> values = options.get(key);
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public void findOptions(MultiCallback callback) {
        // Visits every option in id order until the callback returns false; CameraX's takes an id
        // prefix and visits only matching options.
        for (OptionKey key : options.keySet()) {
            if (!callback.onOptionMatched(key)) return;
        }
    }

    @Override
    public Object retrieveOption(OptionKey key) {
        return values(key).values().iterator().next();
    }

    @Override
    public boolean containsOption(OptionKey key) {
        return options.containsKey(key);
    }

    @Override
    public Object retrieveOptionOrDefault(OptionKey key, Object defaultValue) {
        return options.containsKey(key) ? retrieveOption(key) : defaultValue;
    }

    @Override
    public Object retrieveOptionWithPriority(OptionKey key, PriorityLevel priority) {
        EnumMap<PriorityLevel, Object> values = values(key);
        if (!values.containsKey(priority)) throw new IllegalArgumentException("Option does not exist: " + key + " with priority=" + priority);
        return values.get(priority);
    }

    private EnumMap<PriorityLevel, Object> values(OptionKey key) {
        EnumMap<PriorityLevel, Object> values = options.get(key);
        if (values == null) throw new IllegalArgumentException("Option does not exist: " + key);
        return values;
    }
}
