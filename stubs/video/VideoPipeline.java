package video;

import app.tasks.ManagedSurface;
import processing.ProcessorSurface;

/** Stand-in for CameraX's VideoCapture pipeline: restart swaps in a fresh surface; update restarts a closed one. */
public final class VideoPipeline {
    public ManagedSurface activeSurface = new ProcessorSurface();

    public void restart() {
        activeSurface.release();
        activeSurface = new ProcessorSurface();
    }

    public void update() {
        if (activeSurface.closed) restart();
    }
}
