package O;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for camera2's Camera2ImplConfig.Builder: d() takes a config's capture-request options, b() builds them. */
public final class f {
    private static final String CAPTURE_REQUEST_ID_STEM = "camera2.captureRequest.option.";

    private final Map<A.f, Object> options = new LinkedHashMap<>();

    public static f d(A.H0_2 config) {
        f builder = new f();
        for (A.f option : config.b()) {
            if (option.id.startsWith(CAPTURE_REQUEST_ID_STEM)) {
                builder.options.put(option, config.f(option));
            }
        }
        return builder;
    }

    public A.H0_2 b() {
        return new A.H0_2(new LinkedHashMap<>(options));
    }
}
