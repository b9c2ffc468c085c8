package androidx.camera.core.impl;

import java.util.Map;

import app.tasks.OptionBundle;
import app.tasks.PriorityLevel;

/** Stand-in for CameraX's OptionsBundle: an app.tasks.OptionBundle of a config's options and their values. */
public final class OptionsBundle extends OptionBundle {
    public final Map<Config.Option, Object> optionValues;

    public OptionsBundle(Map<Config.Option, Object> optionValues) {
        this.optionValues = optionValues;
        optionValues.forEach((option, value) -> insertOption(option, PriorityLevel.OPTIONAL, value));
    }
}
