/*
 * Checks that LruCache lists its entries from least to most recently used, and that a get or a put
 * of an existing key moves that key to the end. It also checks that null keys and null values
 * throw without changing the order.
 */
package util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LruCacheTest {

    /**
     * entries() yields plain Objects, so each one is cast to Map.Entry to read its key.
     */
    private static List<Object> keys(LruCache cache) {
        List<Object> keys = new ArrayList<>();
        for (Object entry : cache.entries()) {
            keys.add(((Map.Entry<?, ?>) entry).getKey());
        }
        return keys;
    }

    @Test
    public void entriesRunFromLeastRecentlyUsedAndNullsAreRejected() {
        LruCache cache = new LruCache(4, 0.75f);
        assertNull(cache.put("a", 1));
        cache.put("b", 2);
        cache.put("c", 3);
        assertEquals(List.of("a", "b", "c"), keys(cache));

        assertEquals(1, cache.get("a"));
        // Putting an existing key returns the value it replaces.
        assertEquals(2, cache.put("b", 20));
        // The get of a and the put of b move both to the end, which leaves c least recently used.
        assertEquals(List.of("c", "a", "b"), keys(cache));
        assertEquals(3, cache.remove("c"));
        assertEquals(List.of("a", "b"), keys(cache));

        assertThrows(NullPointerException.class, () -> cache.put(null, 1));
        assertThrows(NullPointerException.class, () -> cache.put("d", null));
        assertThrows(NullPointerException.class, () -> cache.get(null));
        // The rejected calls leave the access order unchanged.
        assertEquals(List.of("a", "b"), keys(cache));
    }
}
