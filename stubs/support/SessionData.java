package support;

import processing.OutputMap;

/** Stand-in for CameraX's SurfaceProcessorNode: its current outputs. */
public final class SessionData {
    public OutputMap outputs;
}
