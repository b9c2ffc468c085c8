package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose ui's SemanticsConfiguration: property values by key, iterated in insertion order. */
public final class PropertyConfig implements Iterable<Map.Entry> {
    public final LinkedHashMap<SemanticsPropertyKey<?>, Object> props = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) props.entrySet().iterator();
    }
}
