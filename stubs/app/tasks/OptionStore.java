package app.tasks;

import java.util.Set;

import processing.MultiCallback;

/** Stand-in for CameraX's Config: options read by key, each set at one or more priorities. */
public interface OptionStore {
    PriorityLevel getPriority(OptionKey key);

    Set listOptions();

    Set getPriorities(OptionKey key);

    void findOptions(MultiCallback callback);

    Object retrieveOption(OptionKey key);

    boolean containsOption(OptionKey key);

    Object retrieveOptionOrDefault(OptionKey key, Object defaultValue);

    Object retrieveOptionWithPriority(OptionKey key, PriorityLevel priority);
}
