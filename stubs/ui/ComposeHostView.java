package ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import semantics.Node;

/** Stand-in for Compose ui's AndroidComposeView: a host view with the root of its semantics tree. */
public final class ComposeHostView extends FrameLayout {
    private final Owner semanticsOwner;

    public ComposeHostView(Context context, Node root) {
        super(context);
        semanticsOwner = new Owner(root);
    }

    /**
     * Ignores sendPointerUpdate and only re-measures at the current bounds; AndroidComposeView
     * runs its layout-node pass and may resend pointer events.
     */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    public Owner getSemanticsOwner() {
        return semanticsOwner;
    }

    public static final class Owner {
        private final Node root;

        Owner(Node root) {
            this.root = root;
        }

        public Node rootNode() {
            return root;
        }
    }
}
