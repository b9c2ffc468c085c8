package app.compose.node

import A0.L0_2
import A0.u_2
import app.compose.holder.NodeHolder

/** Stand-in for Compose runtime's changelist Operation: counts of its int and object arguments (bits of defaults zero them) and its step on the applier. */
abstract class NodeCallbackBase(ints: Int, objects: Int, defaults: Int) {
    val ints = if (defaults and 1 != 0) 0 else ints
    val objects = if (defaults and 2 != 0) 0 else objects

    abstract fun applyLifecycle(args: OperationArgs, holder: NodeHolder, writer: L0_2, manager: u_2)
}
