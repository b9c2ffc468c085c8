package app.tasks;

/** Stand-in for CameraX's CameraInternal: one camera the repository tracks. */
public final class TrackedItem {
}
