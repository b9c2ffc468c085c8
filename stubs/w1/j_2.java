package w1;

/** Stand-in for Compose's FontStyle value class: a is its value (0 Normal, 1 Italic). */
public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
