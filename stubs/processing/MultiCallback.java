package processing;

import java.util.Collection;

import app.tasks.OptionKey;

/** Stand-in for CameraX's merged lambdas: kind 0 a SurfaceRequest transformation listener of (processor, request), others a Config.OptionMatcher collecting into target. */
public final class MultiCallback {
    public final int kind;
    public final Object owner;
    public final Object target;

    public MultiCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public boolean onOptionMatched(OptionKey key) {
        ((Collection<Object>) target).add(key);
        return true;
    }
}
