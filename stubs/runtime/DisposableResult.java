package runtime;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in name for Compose's DisposableEffectResult. */
public interface DisposableResult extends DisposableEffectResult {
}
