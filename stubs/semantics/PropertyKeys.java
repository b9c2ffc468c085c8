package semantics;

/** Stand-in for Compose ui's SemanticsProperties. */
public final class PropertyKeys {
    public static final PropertyKey text = new PropertyKey("Text");

    private PropertyKeys() {
    }
}
