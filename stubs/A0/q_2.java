package A0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import runtime.CompositionHost;

/** Stand-in for Compose's ComposerImpl under short names; O is inserting and P the compound key hash. */
public final class q_2 extends CompositionHost {
    public boolean O;
    public int P;

    public q_2(Composer composer) {
        super(composer);
        sync();
    }

    private void sync() {
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
    }

    @Override
    public void skipToGroupEnd() {
        super.skipToGroupEnd();
        sync();
    }

    @Override
    public void startGroup(int key) {
        super.startGroup(key);
        sync();
    }

    @Override
    public void endGroup(boolean node) {
        super.endGroup(node);
        sync();
    }

    public boolean B() {
        return isSkipping();
    }

    public void P() {
        skipToGroupEnd();
    }

    public void U(int key) {
        startGroup(key);
    }

    public boolean f(Object value) {
        return composer.changedInstance(value);
    }

    public boolean h(Object value) {
        return hasChanged(value);
    }

    public Object K() {
        return nextSlot();
    }

    public void d0(Object value) {
        storeSlot(value);
    }

    public void p(boolean node) {
        endGroup(node);
    }

    public p0_2 m() {
        return new p0_2(composer.getCurrentCompositionLocalMap());
    }

    public void X() {
        composer.startReusableNode();
        sync();
    }

    public void l(k1.k_2 factory) {
        composer.createNode(factory);
        sync();
    }

    public void g0() {
        composer.useNode();
        sync();
    }

    public Object k(Object local) {
        return composer.consume((CompositionLocal<?>) local);
    }
}
