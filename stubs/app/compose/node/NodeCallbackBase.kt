package app.compose.node

import androidx.compose.runtime.Applier
import runtime.RememberManager
import runtime.SlotWriter

/** Stand-in for Compose runtime's changelist Operation: counts of its int and object arguments (bits of defaults zero them) and its step on the applier. */
abstract class NodeCallbackBase(ints: Int, objects: Int, defaults: Int) {
    val ints = if (defaults and 1 != 0) 0 else ints
    val objects = if (defaults and 2 != 0) 0 else objects

    abstract fun applyLifecycle(args: OperationArgs, applier: Applier<*>, writer: SlotWriter, manager: RememberManager)
}
