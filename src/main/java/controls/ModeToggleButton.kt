/*
 * Draws the capture-mode button: an IconButton whose click runs a remembered action built from the
 * current mode and the toggle callback.
 */
package controls

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.location.CaptureMode
import app.location.MainScreenContent
import app.location.SettingsAction

/** The capture-mode selector: an icon button that switches between photo and video. */
object ModeToggleButton {
    @JvmStatic
    @Composable
    fun show(mode: CaptureMode, onToggle: (Any?) -> Any?, modifier: Modifier) {
        // Keyed on mode and onToggle, so the action is rebuilt whenever either changes and a click
        // does not act on a stale mode.
        val toggle = remember(mode, onToggle) { SettingsAction(0, mode, onToggle) }
        IconButton(onClick = { toggle.invoke() }, modifier = modifier) {
            MainScreenContent(0, mode).invoke(currentComposer, 0)
        }
    }
}
