package w1;

/** Stand-in for Compose's FontSynthesis value class: a is its value (0 None, 1 All, 2 Weight, 3 Style). */
public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
