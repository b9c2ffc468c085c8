package T0

import androidx.compose.ui.graphics.Color

/** Stand-in for Compose's Color companion constants, as raw values: c is Color.Gray. */
class s_2 private constructor() {
    companion object {
        @JvmField
        val c: Long = Color.Gray.value.toLong()
    }
}
