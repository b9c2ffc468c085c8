package m0

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for Compose's Arrangement.Horizontal: wraps a real one and hands on. */
class b_2(val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
