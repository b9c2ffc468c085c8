package processing;

import java.util.HashMap;

/** Stand-in for CameraX's SurfaceProcessorNode.Out: the output edges by output config. */
public final class OutputMap extends HashMap<Object, OutputSlot> {
}
