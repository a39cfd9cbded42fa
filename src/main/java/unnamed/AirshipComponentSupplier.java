/*
 * Static helpers for hashing and string joining, bundled with a Supplier whose get returns a field
 * of the UAirship instance reached through UAirship.i().
 */
package unnamed;

import com.urbanairship.UAirship;

import java.util.List;

public final class AirshipComponentSupplier implements Supplier {
    public static int combineHash(List list, int offset, int multiplier) {
        // Example: a list hash of 5, offset 1 and multiplier 31 gives (5 + 1) * 31 = 186; a large
        // result wraps as int overflow.
        return (list.hashCode() + offset) * multiplier;
    }

    public static String concatStrings(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    @Override // unnamed.Supplier
    public Object get() {
        return UAirship.i().j;
    }

    public static String appendBoolAndString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
