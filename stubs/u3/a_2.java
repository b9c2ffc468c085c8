package u3;

/** Stand-in for Kotlin's ReflectSdkVersion: the Android SDK level read by reflection, null off Android. */
public final class a_2 {
    public static final Integer a = read();

    private a_2() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }
}
