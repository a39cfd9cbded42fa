/*
 * Immutable version number built from an int array. The first three entries become major, minor
 * and patch, each -1 when absent, and entries from index 3 on become additionalNumbers. Equality
 * and hashing use those four values, not the array itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
    public final List<Integer> additionalNumbers;
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    public BinaryVersion(int... numbers) {
        Preconditions3.h(numbers, "numbers");
        this.numbers = numbers;
        Integer orNull = ArrayUtils.getOrNull(this.numbers, 0);
        this.major = orNull != null ? orNull.intValue() : -1;
        Integer orNull2 = ArrayUtils.getOrNull(this.numbers, 1);
        this.minor = orNull2 != null ? orNull2.intValue() : -1;
        Integer orNull3 = ArrayUtils.getOrNull(this.numbers, 2);
        this.patch = orNull3 != null ? orNull3.intValue() : -1;
        // The length check runs after the fields are set, so arrays of more than 1024 entries
        // throw from the constructor.
        if (this.numbers.length > 1024) {
            throw new IllegalArgumentException(StringBuilderUtils.appendAndToString(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "),
                    this.numbers.length, '.'));
        }
        // For {1, 2, 3, 4, 5} this yields [4, 5]; three or fewer entries give EmptyLists.EMPTY.
        this.additionalNumbers = this.numbers.length > 3 ? CollectionJoiner.toReadOnlyList(new IntArrayList(numbers).subList(3, this.numbers.length)) : EmptyLists.EMPTY;
    }

    public final boolean isAtLeast(int i, int i2, int i3) {
        int i4;
        // Compares major, then minor, then patch. Version {1, 9} has patch -1, so isAtLeast(1, 9,
        // 0) is false while isAtLeast(1, 8, 20) is true.
        return this.major > i || (this.major == i && ((i4 = this.minor) > i2 || (i4 == i2 && this.patch >= i3)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        BinaryVersion binaryVersion = (BinaryVersion) obj;
        return this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && Preconditions3.c(this.additionalNumbers, binaryVersion.additionalNumbers);
    }

    @Override
    public final int hashCode() {
        int i = this.major;
        int i2 = i * 31 + this.minor + i;
        int i3 = i2 * 31 + this.patch + i2;
        return this.additionalNumbers.hashCode() + i3 * 31 + i3;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Printing stops at the first -1, so {1, -1, 3} prints "1", and an empty array or one
        // starting with -1 prints "unknown".
        for (int i : this.numbers) {
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : CollectionJoiner.join(arrayList, ".", null, null, null, 62);
    }
}
