package camera;

import processing.OutputSurface;

/** Stand-in for CameraX's SurfaceOutput.Event: a close request from one output surface. */
public final class OutputEvent {
    public final OutputSurface surfaceOutput;

    public OutputEvent(OutputSurface surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }
}
