/*
 * Wraps one of two activity debug-location methods as a no-argument Kotlin function, with the
 * activity held as the bound receiver.
 */
package app.location;

import com.app.geotagvideocamera.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound references activity::enableDebugTestLocation (kind 0) and activity::disableDebugTestLocation. */
public final class ActivityMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * The first six arguments are reference metadata handed to FunctionReferenceImpl, which stores
     * the receiver that invoke reads back.
     */
    public ActivityMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = (MainActivity) receiver;
        // Any kind other than 0 removes the test provider.
        if (kind == 0) {
            activity.enableDebugTestLocation();
        } else {
            activity.disableDebugTestLocation();
        }
        return Unit.INSTANCE;
    }
}
