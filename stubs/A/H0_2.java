package A;

import java.util.Map;
import java.util.Set;

import app.tasks.OptionBundle;
import app.tasks.PriorityLevel;

/** Stand-in for CameraX's OptionsBundle: an app.tasks.OptionBundle of a config's options (M); b() lists them, f() retrieves one. */
public final class H0_2 extends OptionBundle {
    public final Map<f, Object> M;

    public H0_2(Map<f, Object> M) {
        this.M = M;
        M.forEach((option, value) -> insertOption(option, PriorityLevel.OPTIONAL, value));
    }

    @SuppressWarnings("unchecked")
    public Set<f> b() {
        return listOptions();
    }

    public Object f(f option) {
        return retrieveOption(option);
    }
}
