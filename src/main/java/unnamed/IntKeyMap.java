/*
 * Maps int keys to values with two parallel arrays whose first size slots stay sorted by key, so
 * lookups use binary search. append is a fast path for keys larger than the last one; put
 * overwrites a key, reuses a DELETED slot, or shifts the tail right. Both grow the arrays to the
 * smallest (2^n - 12) / 4 that holds size + 1 keys.
 */
package unnamed;

public final class IntKeyMap<E> implements Cloneable {
    public static final Object DELETED = new Object();
    public int[] keys;
    public Object[] values;
    public int size;

    public IntKeyMap() {
        // Smallest (2^n - 12) that holds 40 bytes, i.e. an initial capacity of 10
        int iIdealIntArraySize = 4;
        int capacityBytes;
        while (true) {
            capacityBytes = 40;
            if (iIdealIntArraySize >= 32) {
                break;
            }
            capacityBytes = (1 << iIdealIntArraySize) - 12;
            if (40 <= capacityBytes) {
                break;
            }
            iIdealIntArraySize++;
        }
        // The loop stops at 2^6 - 12 = 52, the first such value of at least 40, so both arrays
        // start with 52 / 4 = 13 slots.
        int i = capacityBytes / 4;
        this.keys = new int[i];
        this.values = new Object[i];
    }

    public final void append(int i, E e) {
        int i2 = this.size;
        // A key that is not strictly larger than the last stored key needs the sorted insert in
        // put.
        if (i2 != 0 && i <= this.keys[i2 - 1]) {
            put(i, e);
            return;
        }
        if (i2 >= this.keys.length) {
            // Example: a full map of 13 entries needs 14 * 4 = 56 bytes; 52 is too small and 2^7 -
            // 12 = 116 fits, so the arrays grow to 29 slots.
            int i3 = (i2 + 1) * 4;
            for (int i4 = 4; i4 < 32; i4++) {
                int i5 = (1 << i4) - 12;
                if (i3 <= i5) {
                    i3 = i5;
                    break;
                }
            }
            int i6 = i3 / 4;
            int[] iArr2 = new int[i6];
            Object[] objArr2 = new Object[i6];
            int[] iArr3 = this.keys;
            System.arraycopy(iArr3, 0, iArr2, 0, iArr3.length);
            Object[] objArr3 = this.values;
            System.arraycopy(objArr3, 0, objArr2, 0, objArr3.length);
            this.keys = iArr2;
            this.values = objArr2;
        }
        this.keys[i2] = i;
        this.values[i2] = e;
        this.size = i2 + 1;
    }

    public final void put(int i, E e) {
        int iB = IntArraySearch.binarySearch(this.size, i, this.keys);
        if (iB >= 0) {
            this.values[iB] = e;
            return;
        }
        // A negative search result is complemented into the insertion point; for example, keys 2,
        // 5, 9 and key 7 give index 2.
        int i6 = ~iB;
        int i7 = this.size;
        // A DELETED slot exactly at the insertion point takes the key in place: its neighbours
        // stay in order and size does not change.
        if (i6 < i7 && this.values[i6] == DELETED) {
            this.keys[i6] = i;
            this.values[i6] = e;
            return;
        }
        if (i7 >= this.keys.length) {
            int i8 = (i7 + 1) * 4;
            for (int i9 = 4; i9 < 32; i9++) {
                int i10 = (1 << i9) - 12;
                if (i8 <= i10) {
                    i8 = i10;
                    break;
                }
            }
            int i10 = i8 / 4;
            int[] iArr4 = new int[i10];
            Object[] objArr4 = new Object[i10];
            int[] iArr5 = this.keys;
            System.arraycopy(iArr5, 0, iArr4, 0, iArr5.length);
            Object[] objArr5 = this.values;
            System.arraycopy(objArr5, 0, objArr4, 0, objArr5.length);
            this.keys = iArr4;
            this.values = objArr4;
        }
        // Shifts the tail one slot right to open the insertion index; in the example, 9 moves to
        // index 3 before 7 is written at index 2.
        int i11 = this.size - i6;
        if (i11 != 0) {
            int[] iArr6 = this.keys;
            System.arraycopy(iArr6, i6, iArr6, i6 + 1, i11);
            Object[] objArr6 = this.values;
            System.arraycopy(objArr6, i6, objArr6, i6 + 1, this.size - i6);
        }
        this.keys[i6] = i;
        this.values[i6] = e;
        this.size++;
    }

    @Override
    public final IntKeyMap<E> clone() {
        try {
            IntKeyMap<E> intKeyMap = (IntKeyMap<E>) super.clone();
            // Both arrays are copied, so puts on the clone leave this map intact, while the stored
            // values themselves are shared.
            intKeyMap.keys = (int[]) this.keys.clone();
            intKeyMap.values = (Object[]) this.values.clone();
            return intKeyMap;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final Object get(int i, Integer num) {
        int[] iArr = this.keys;
        int iB = IntArraySearch.binarySearch(this.size, i, iArr);
        if (iB >= 0) {
            Object obj = this.values[iB];
            if (obj != DELETED) {
                return obj;
            }
        }
        // An absent key and a DELETED slot both yield the caller's default.
        return num;
    }

    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb2 = new StringBuilder(this.size * 28);
        sb2.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb2.append(", ");
            }
            sb2.append(this.keys[i]);
            sb2.append('=');
            Object obj = this.values[i];
            // A map stored inside itself prints as a placeholder instead of recursing without end.
            if (obj != this) {
                sb2.append(obj);
            } else {
                sb2.append("(this Map)");
            }
        }
        return sb2.append('}').toString();
    }
}
