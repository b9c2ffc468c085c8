package text

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Stand-in for Compose's Density as it is used on a packed TextUnit: density is the served one, toPx converts. */
class TextUnitDensity(@JvmField val density: Density) {
    fun toPx(textUnit: Long): Float =
        with(density) { TextUnit(PackedTextUnit.getValue(textUnit), TextUnitType(PackedTextUnit.getRawType(textUnit))).toPx() }
}
