package app.tasks;

import A0.q_2;

/** Stand-in for R8-outlined helpers: a string concatenation and the layout node's compositeKeyHash step. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static String concatStrings(String prefix, int value) {
        return prefix + value;
    }

    public static void applyCompositeKeyHash(int hash, q_2 composer, int nodeHash, k1.e_2 setter) {
        A.m_2.k(hash, composer, nodeHash, setter);
    }
}
