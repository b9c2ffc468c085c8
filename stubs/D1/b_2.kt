package D1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Stand-in name for Compose's Density: density is the served one, L its toPx of a packed TextUnit. */
class b_2(@JvmField val density: Density) {
    fun L(textUnit: Long): Float =
        with(density) { TextUnit(l_2.c(textUnit), TextUnitType(l_2.b(textUnit))).toPx() }
}
