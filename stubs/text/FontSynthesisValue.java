package text;

/** Stand-in for Compose's FontSynthesis value class (its constructor and value are internal there): value is 0 None, 1 All, 2 Weight, 3 Style. */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
