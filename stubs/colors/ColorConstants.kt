package colors

import androidx.compose.ui.graphics.Color

/** Stand-in for the icon tint colour as a raw value: Color.White. */
object ColorConstants {
    @JvmField
    val ICON_TINT: Long = Color.White.value.toLong()
}
