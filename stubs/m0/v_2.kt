package m0

import androidx.compose.foundation.layout.PaddingValues

/** Stand-in for Compose's PaddingValues: wraps real padding values and hands on. */
class v_2(val values: PaddingValues) : PaddingValues by values
