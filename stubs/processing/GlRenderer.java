package processing;

import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for CameraX's OpenGlRenderer: its GL thread, input texture and output surfaces (owner, completer: merged fields). */
public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(true);
    public final Thread glThread;
    public final int textureId;
    public final LinkedHashSet<Surface> surfaces = new LinkedHashSet<>();
    public Object owner;
    public Object completer;

    public GlRenderer(Thread glThread, int textureId) {
        this.glThread = glThread;
        this.textureId = textureId;
    }

    public void registerSurface(Surface surface) {
        surfaces.add(surface);
    }

    public void unregisterSurface(Surface surface) {
        surfaces.remove(surface);
    }
}
