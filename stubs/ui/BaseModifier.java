package ui;

/** Stand-in for Compose's Modifier.Companion under a readable name: INSTANCE is M0.i.a. */
public final class BaseModifier {
    public static final M0.i INSTANCE = M0.i.a;

    private BaseModifier() {
    }
}
