/*
 * Checks that CacheKeyCollector, run inside runBlocking, visits every key left in a KeyCache.
 */
package app.util.collections;

import static org.junit.Assert.*;

import androidx.collection.MutableScatterMap;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class CacheKeyCollectorTest {
    @Test
    public void collectsEveryKeyAcrossGroups() throws Exception {
        // Starting small and adding 20 keys forces the map to grow, so the keys are spread over
        // more than one group of slots.
        MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
        Set<Object> expected = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            map.set("key" + i, i);
            expected.add("key" + i);
        }
        // Removing a key leaves a deleted slot, and that key must not appear among the collected
        // keys.
        map.remove("key3");
        expected.remove("key3");
        Set<Object> collected = new HashSet<>();
        CacheKeyCollector collector = new CacheKeyCollector(new KeyCache(map));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> collector.collect((key, c) -> {
            collected.add(key);
            return Unit.INSTANCE;
        }, continuation));
        assertEquals(expected, collected);
    }
}
