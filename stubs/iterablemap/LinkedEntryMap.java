package iterablemap;

/** Stand-in for androidx.arch.core's SafeIterableMap: a linked list of entries in insertion order. */
public final class LinkedEntryMap {
    public MapEntry head;
    public MapEntry tail;
    public int size;

    public MapEntry findEntry(Object key) {
        MapEntry entry = head;
        while (entry != null && !entry.key.equals(key)) entry = entry.next;
        return entry;
    }
}
