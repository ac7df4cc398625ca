/*
 * Static helpers for primitive arrays: sizes rounded up to a power of two minus 12 bytes, binary
 * search over a sorted prefix of the array, and null-aware equality.
 */
package util.collection;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
  public static final int[] EMPTY_INTS = new int[0];

  public static final long[] EMPTY_LONGS = new long[0];

  public static final Object[] EMPTY_OBJECTS = new Object[0];

  public static final int idealByteArraySize(int need) {
    // Returns the smallest 2^i - 12 (i from 4 to 31) that is at least need, else need itself; 20
    // stays 20 and 21 becomes 52.
    for (int i = 4; i < 32; i++) {
      if (need <= (1 << i) - 12) {
        return (1 << i) - 12;
      }
    }

    return need;
  }

  public static final int idealIntArraySize(int need) {
    // Scales to bytes and back: 6 ints need 24 bytes, rounded to 52, giving 13.
    return idealByteArraySize(need * 4) / 4;
  }

  public static final int idealLongArraySize(int need) {
    return idealByteArraySize(need * 8) / 8;
  }

  public static final int binarySearchInts(int[] array, int size, int value) {
    Intrinsics.checkNotNullParameter(array, "array");
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      // The unsigned shift of hi + lo keeps the midpoint correct even if the sum overflows.
      int mid = hi + lo >>> 1;
      int midVal = array[mid];
      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }
    // A missing value returns ~insertion point, which is always negative; searching 4 in {1,3,5}
    // returns ~2, which is -3.
    return ~lo;
  }

  public static final int binarySearchLongs(long[] array, int size, long value) {
    Intrinsics.checkNotNullParameter(array, "array");
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      int mid = hi + lo >>> 1;
      long midVal = array[mid];
      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }
    return ~lo;
  }

  public static final boolean equal(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }
}
