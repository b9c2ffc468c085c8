package T0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Stand-in name for Compose's ColorKt: x is toArgb of a packed Color. */
object H_2 {
    @JvmStatic
    fun x(color: Long): Int = Color(color.toULong()).toArgb()
}
