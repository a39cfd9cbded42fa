package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SetUnions {

    // Union of every item's dependencies, or null as soon as one item has none
    public static final HashSet<Dependency> mergeSets(Iterable<? extends DependencyItem> itr) {
        // An empty iterable yields an empty set, not null; null is returned only when some item
        // reports null dependencies.
        HashSet<Dependency> mergedSet = new HashSet<>();
        Iterator it = itr.iterator();
        while (it.hasNext()) {
            Set<Dependency> dependencies = ((DependencyItem) it.next()).getDependencies();
            if (dependencies == null) {
                return null;
            }
            // Duplicates across items collapse, since the result is a HashSet.
            CollectionUtils3.addAll(mergedSet, dependencies);
        }
        return mergedSet;
    }
}
