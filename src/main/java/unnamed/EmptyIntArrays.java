/*
 * Shared zero-length int array, so callers need not allocate new empty arrays.
 */
package unnamed;

public final class EmptyIntArrays {
   public static final int[] EMPTY = new int[0];
}
