package app.tasks;

/** Stand-in for CameraX's Config.OptionPriority, highest first. */
public enum PriorityLevel {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
