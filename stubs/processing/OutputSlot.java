package processing;

/** Stand-in for CameraX's SurfaceEdge: invalidate closes its surface and makes a fresh one. */
public final class OutputSlot {
    public ProcessorSurface surface = new ProcessorSurface();

    public void invalidate() {
        surface.release();
        surface = new ProcessorSurface();
    }
}
