package runtime;

/** Stand-in for the type of Compose's Composer.Empty: the marker of a slot that holds nothing yet. */
public class EmptySlot {
    protected EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
