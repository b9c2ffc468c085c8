package app.util.collections;

import androidx.collection.ScatterMap;

/** Stand-in for androidx.collection's ScatterMap key set: entries reads the map's own slot arrays. */
public final class KeyCache {
    public final Entries entries;

    public KeyCache(ScatterMap<?, ?> map) {
        entries = new Entries(map);
    }

    public static final class Entries {
        private final ScatterMap<?, ?> map;

        Entries(ScatterMap<?, ?> map) {
            this.map = map;
        }

        public long[] getControlBytes() {
            return map.metadata;
        }

        public Object[] getKeys() {
            return map.keys;
        }
    }
}
