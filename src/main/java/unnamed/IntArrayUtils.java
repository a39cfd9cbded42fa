/*
 * Int helpers: a shared empty array, a decrement that rejects zero, a zero-filled array of a given
 * length, and a sum built on zzhh.zzy.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzhh;

public final class IntArrayUtils implements io.realm.n.a.a_2 {
    public static final int[] EMPTY;

    static {
        EMPTY = new int[0];
    }

    /**
     * For example, 5 gives 4, while zero throws a NullPointerException through throw null.
     */
    public static int checkedDecrement(int value) {
        if (value != 0) {
            return value - 1;
        }
        throw null;
    }

    public static int[] copyOf(int length) {
        int[] result = new int[length];
        // EMPTY has length 0, so nothing is copied and the result is all zeros. A negative length
        // throws NegativeArraySizeException.
        System.arraycopy(EMPTY, 0, result, 0, Math.min(EMPTY.length, length));
        return result;
    }

    public static int computeSize(int tag, int first, int second) {
        return zzhh.zzy(tag) + first + second;
    }
}
