package platform;

import java.lang.reflect.Method;

/** Stand-in for Kotlin's ReflectThrowable: Throwable.addSuppressed found by reflection, null where the runtime lacks it. */
public final class ReflectThrowable {
    public static final Method addSuppressed = find();

    private ReflectThrowable() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
