package app.tasks;

/** Stand-in for CameraX's Config.Option: an option id, ordered by id. */
public class OptionKey implements Comparable<OptionKey> {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }

    @Override
    public int compareTo(OptionKey other) {
        return id.compareTo(other.id);
    }

    @Override
    public String toString() {
        return id;
    }
}
