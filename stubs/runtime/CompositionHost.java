package runtime;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's Composer under readable names: wraps the live composer and hands each call on. */
public class CompositionHost {
    public final Composer composer;

    public CompositionHost(Composer composer) {
        this.composer = composer;
    }

    public boolean isSkipping() {
        return composer.getSkipping();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    public void startGroup(int key) {
        composer.startReplaceGroup(key);
    }

    public boolean hasChanged(Object value) {
        return composer.changed(value);
    }

    public Object nextSlot() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? Slots.EMPTY : value;
    }

    public void storeSlot(Object value) {
        composer.updateRememberedValue(value);
    }

    public void endGroup(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
