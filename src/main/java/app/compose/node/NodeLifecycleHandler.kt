package app.compose.node

import A0.L0_2
import A0.u_2
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import app.compose.holder.NodeHolder

class NodeLifecycleHandler(
    x: Int,
    y: Int,
    z: Int
) : NodeCallbackBase(x, y, z) {

    companion object {
        @JvmField
        val DEFAULT = NodeLifecycleHandler(0, 0, 3)
    }

    /**
     * A current node that is not a ComposeNodeLifecycleCallback throws ClassCastException; writer
     * and manager go unused.
     */
    override fun applyLifecycle(args: OperationArgs, holder: NodeHolder, writer: L0_2, manager: u_2) {
        // The current node must be a lifecycle callback
        (holder.current as ComposeNodeLifecycleCallback).onReuse()
    }
}
