package primitivemaps;

import androidx.collection.MutableIntObjectMap;

/** Stand-in name for androidx.collection's MutableIntObjectMap, with its slot arrays as fields; hands each change on to one. */
public final class IntObjectMap {
    private final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>(6);
    public int[] keys;
    public Object[] values;
    public long[] metadata;

    public IntObjectMap() {
        sync();
    }

    public Object get(int key) {
        return map.get(key);
    }

    public void set(int key, Object value) {
        map.set(key, value);
        sync();
    }

    public void clear() {
        map.clear();
        sync();
    }

    private void sync() {
        keys = map.keys;
        values = map.values;
        metadata = map.metadata;
    }
}
