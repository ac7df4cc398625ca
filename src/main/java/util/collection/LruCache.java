/*
 * Wraps an access-ordered LinkedHashMap; the Kotlin null checks throw on null keys or values.
 */
package util.collection;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LruCache {
  public final LinkedHashMap map;

  /**
   * Passing true for access order makes get and put move an entry to the end, so entries iterate
   * from least to most recently used.
   */
  public LruCache(int initialCapacity, float loadFactor) {
    // access-ordered map
    this.map = new LinkedHashMap(initialCapacity, loadFactor, true);
  }

  public final Object get(Object key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.map.get(key);
  }

  public final Set entries() {
    // A live view of the map's entries, in that order.
    Set entries = this.map.entrySet();
    Intrinsics.checkNotNullExpressionValue(entries, "map.entries");
    return entries;
  }

  public final boolean isEmpty() {
    return this.map.isEmpty();
  }

  public final Object put(Object key, Object value) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(value, "value");
    return this.map.put(key, value);
  }

  public final Object remove(Object key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.map.remove(key);
  }
}
