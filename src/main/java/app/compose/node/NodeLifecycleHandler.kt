/*
 * Applies an operation that calls onReuse on the applier's current node, and the cast throws
 * ClassCastException for any other node type; DEFAULT is one shared instance built with 0, 0 and
 * 3.
 */
package app.compose.node

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import runtime.RememberManager
import runtime.SlotWriter

class NodeLifecycleHandler(
    ints: Int,
    objects: Int,
    defaults: Int
) : NodeCallbackBase(ints, objects, defaults) {

    companion object {
        @JvmField
        val DEFAULT = NodeLifecycleHandler(0, 0, 3)
    }

    override fun applyLifecycle(args: OperationArgs, applier: Applier<*>, writer: SlotWriter, manager: RememberManager) {
        // The current node must be a lifecycle callback
        (applier.current as ComposeNodeLifecycleCallback).onReuse()
    }
}
