package colors

import androidx.compose.ui.graphics.Color

/** Stand-in for Compose's Color constants as raw values, which Java cannot read from Color. */
object ColorConstants {
    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmField
    val GRAY: Long = Color.Gray.value.toLong()
}
