package app.location;

import com.app.geotagvideocamera.MainActivity;

import core.UnitValue;
import functions.Lambda0;
import internals.MethodReference;

/** The bound references activity::enableDebugTestLocation (kind 0) and activity::disableDebugTestLocation. */
public final class ActivityMethodReference extends MethodReference implements Lambda0 {
    public final int kind;

    public ActivityMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = (MainActivity) receiver;
        if (kind == 0) {
            activity.enableDebugTestLocation();
        } else {
            activity.disableDebugTestLocation();
        }
        return UnitValue.INSTANCE;
    }
}
