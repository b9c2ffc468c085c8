package x0

import androidx.compose.material3.ColorScheme

/** Stand-in for material3 ColorScheme: a is the primary colour as a raw value. */
class t_2(scheme: ColorScheme) {
    @JvmField
    val a: Long = scheme.primary.value.toLong()
}
