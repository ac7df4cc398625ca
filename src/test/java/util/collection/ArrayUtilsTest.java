/*
 * Checks two ArrayUtils helpers: a byte-array sizing function that rounds a request up to a power
 * of two minus 12, and binary searches over the first size elements of int and long arrays. The
 * searches return the index of the key when found, or the bitwise complement of its insertion
 * point when it is absent.
 */
package util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ArrayUtilsTest {

    @Test
    public void idealByteArraySizeRoundsToPowerOfTwoLessTwelve() {
        // Requests of 0 and 4 both give 4, which is 16 minus 12, the smallest size returned.
        assertEquals(4, ArrayUtils.idealByteArraySize(0));
        assertEquals(4, ArrayUtils.idealByteArraySize(4));
        // A request of 5 needs 32 minus 12, which is 20; a request of 21 needs 64 minus 12, which
        // is 52.
        assertEquals(20, ArrayUtils.idealByteArraySize(5));
        assertEquals(20, ArrayUtils.idealByteArraySize(20));
        assertEquals(52, ArrayUtils.idealByteArraySize(21));
        assertEquals((1 << 30) - 12, ArrayUtils.idealByteArraySize((1 << 30) - 12));
        // Above 2^30 - 12 the next step is 2^31 - 12, which equals Integer.MAX_VALUE - 11.
        assertEquals(Integer.MAX_VALUE - 11, ArrayUtils.idealByteArraySize((1 << 30) - 11));
        assertEquals(Integer.MAX_VALUE - 11, ArrayUtils.idealByteArraySize(Integer.MAX_VALUE - 11));
        // A request larger than 2^31 - 12 comes back unchanged.
        assertEquals(Integer.MAX_VALUE, ArrayUtils.idealByteArraySize(Integer.MAX_VALUE));
    }

    @Test
    public void binarySearchFindsIndexOrComplementOfInsertionPoint() {
        int[] ints = {1, 3, 7, 9, 100};
        assertEquals(2, ArrayUtils.binarySearchInts(ints, 4, 7));
        // The key 5 falls between 3 and 7, so its insertion point is 2 and the result is ~2, which
        // is -3.
        assertEquals(~2, ArrayUtils.binarySearchInts(ints, 4, 5));
        assertEquals(~0, ArrayUtils.binarySearchInts(ints, 4, 0));
        assertEquals(~4, ArrayUtils.binarySearchInts(ints, 4, 10));
        // Only the first size elements are searched.
        assertEquals(~4, ArrayUtils.binarySearchInts(ints, 4, 100));
        // With a size of 0 nothing is searched, so any key gives ~0.
        assertEquals(~0, ArrayUtils.binarySearchInts(ints, 0, 1));

        long[] longs = {-5L, 1L << 40, Long.MAX_VALUE};
        assertEquals(1, ArrayUtils.binarySearchLongs(longs, 3, 1L << 40));
        assertEquals(2, ArrayUtils.binarySearchLongs(longs, 3, Long.MAX_VALUE));
        assertEquals(~1, ArrayUtils.binarySearchLongs(longs, 3, 0L));
        assertEquals(~0, ArrayUtils.binarySearchLongs(longs, 3, Long.MIN_VALUE));

        // A null array throws NullPointerException even when the size is 0.
        assertThrows(NullPointerException.class, () -> ArrayUtils.binarySearchInts(null, 0, 1));
        assertThrows(NullPointerException.class, () -> ArrayUtils.binarySearchLongs(null, 0, 1L));
    }
}
