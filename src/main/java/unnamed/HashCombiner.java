/*
 * combineHash adds a long's hash to i2 and multiplies by i3; j=1, i2=2, i3=31 gives 93. onEntry
 * ignores its arguments.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class HashCombiner implements ContactFactory {

    public static int combineHash(final long j, final int i2, final int i3) {
        return (Long.hashCode(j) + i2) * i3;
    }

    @Override
    public Object onEntry(final int key, final LinkedHashMap t, final String mapView) {
        return UnitValue.INSTANCE;
    }
}
