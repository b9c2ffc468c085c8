/*
 * Checks that the default lifecycle operation calls onReuse on the applier's current node and
 * takes no int or object arguments. It also checks that the operation fails with
 * ClassCastException when the current node is not a lifecycle callback.
 */
package app.compose.node;

import static org.junit.Assert.*;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;

import org.junit.Test;

import java.lang.reflect.Proxy;

import runtime.RememberManager;
import runtime.SlotWriter;

public class NodeLifecycleHandlerTest {
    private static Applier<?> applierAt(Object current) {
        // A dynamic proxy answers every Applier method with the given object, so whatever the
        // handler asks the applier for, it gets that node.
        return (Applier<?>) Proxy.newProxyInstance(Applier.class.getClassLoader(), new Class<?>[] {Applier.class}, (proxy, method, args) -> current);
    }

    private static void apply(Object current) {
        NodeLifecycleHandler.DEFAULT.applyLifecycle(new OperationArgs(), applierAt(current), new SlotWriter(), new RememberManager() { });
    }

    @Test
    public void reusesTheCurrentNode() {
        int[] reuses = new int[1];
        apply(new ComposeNodeLifecycleCallback() {
            @Override
            public void onReuse() {
                reuses[0]++;
            }

            @Override
            public void onDeactivate() {
            }

            @Override
            public void onRelease() {
            }
        });
        assertEquals(1, reuses[0]);
        // Both counts being zero means the operation reads no arguments from OperationArgs.
        assertEquals(0, NodeLifecycleHandler.DEFAULT.getInts() + NodeLifecycleHandler.DEFAULT.getObjects());
        assertThrows(ClassCastException.class, () -> apply("text"));
    }
}
