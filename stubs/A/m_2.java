package A;

import A0.q_2;

/** Stand-in for Compose's outlined "set compositeKeyHash" step of a layout node (also app.tasks.TaskUtils). */
public final class m_2 {
    private m_2() {
    }

    public static void k(int hash, q_2 composer, int nodeHash, k1.e_2 setter) {
        composer.composer.updateRememberedValue(hash);
        composer.composer.apply(nodeHash, setter);
    }
}
