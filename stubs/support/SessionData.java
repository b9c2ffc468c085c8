package support;

/** Stand-in for CameraX's SurfaceProcessorNode: its current outputs. */
public final class SessionData {
    public Object outputs;
}
