/*
 * One comparator class with two orderings chosen by kind: 0 sorts KeyEntry objects by key, and any
 * other value sorts OrderedEntry objects by order. Both use Kotlin's compareValues, which puts
 * nulls first.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((KeyEntry) object).key, ((KeyEntry) object2).key);
            default:
                // If the objects are not the type that kind expects, the cast throws
                // ClassCastException.
                return kotlin.comparisons.ComparisonsKt.compareValues(((OrderedEntry) object).order, ((OrderedEntry) object2).order);
        }
    }
}
