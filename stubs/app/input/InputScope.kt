package app.input

/** Stand-in name for Compose's PointerInputScope. */
typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
