package t3;

import java.lang.reflect.Method;

/** Stand-in for Kotlin's ReflectThrowable: Throwable.addSuppressed found by reflection, null where the runtime lacks it. */
public final class a_2 {
    public static final Method a = find();

    private a_2() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
