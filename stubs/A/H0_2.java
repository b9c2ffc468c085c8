package A;

import java.util.Map;
import java.util.Set;

/** Stand-in for CameraX's OptionsBundle: a config's options (M) and their values; b() lists them, f() retrieves one. */
public final class H0_2 {
    public final Map<f, Object> M;

    public H0_2(Map<f, Object> M) {
        this.M = M;
    }

    public Set<f> b() {
        return M.keySet();
    }

    public Object f(f option) {
        if (!M.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.a);
        }
        return M.get(option);
    }
}
