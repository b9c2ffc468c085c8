package app.tasks;

/** Stand-in for Camera2CameraImpl's scheduled-reopen handle. */
public final class StateValue {
}
