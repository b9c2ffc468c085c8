package app.compose.holder

/** Stand-in name for Compose runtime's Applier. */
typealias NodeHolder = androidx.compose.runtime.Applier<*>
