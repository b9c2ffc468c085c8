package D1

/** Stand-in name for Compose's LayoutDirection (Ltr, Rtl). */
typealias j_2 = androidx.compose.ui.unit.LayoutDirection
