package processing;

import app.tasks.ManagedSurface;

/** Stand-in for CameraX's SurfaceEdge.SettableSurface, a DeferrableSurface. */
public final class ProcessorSurface extends ManagedSurface {
}
