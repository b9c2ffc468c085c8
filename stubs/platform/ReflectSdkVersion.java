package platform;

/** Stand-in for Kotlin's ReflectSdkVersion: the Android SDK level read by reflection, null off Android. */
public final class ReflectSdkVersion {
    public static final Integer sdkVersion = read();

    private ReflectSdkVersion() {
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
