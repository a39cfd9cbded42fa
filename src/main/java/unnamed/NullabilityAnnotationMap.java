/*
 * Answers lookups of values keyed by package name through a function built by
 * LazyValueBuilder.createMemoizedFunction. For a requested package, it collects the entries whose
 * key equals that package or its direct parent. Among those, it returns the value of the entry
 * whose relative path to the package has the shortest string form. The map is kept as passed and
 * read when a lookup runs. A package with no matching key yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class NullabilityAnnotationMap<T> implements PackageValueLookup<T> {
    /**
     * Stored as passed in, cast to Map<PackageName, T>; lookups read it when they run.
     */
    public final Map<PackageName, T> valuesByPackage;
    public final LazyValueBuilder.LazyValue lazyResult;

    public NullabilityAnnotationMap(Map<PackageName, ? extends T> valuesByPackage) {

        this.valuesByPackage = (Map<PackageName, T>) valuesByPackage;

        // Looks up the value registered for a package or its parent, preferring the key closest to it
        final class StateLookup extends Lambda implements Function1 {
            public StateLookup() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                PackageName fqName = (PackageName) o;
                Preconditions3.checkNotNull(fqName);
                Map<PackageName, T> values = NullabilityAnnotationMap.this.valuesByPackage;
                Preconditions3.checkNotNullParameter(values, "values");

                Map matchedValues = new LinkedHashMap<>();
                Iterator<Map.Entry<PackageName, T>> iterator = values.entrySet().iterator();
                Object result;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // result is reset to null on each pass, including the pass that breaks, so it
                    // is null after the loop; that null is returned when nothing matches.
                    result = null;
                    if (!hasNext) {
                        break;
                    }
                    Map.Entry entry = iterator.next();
                    PackageName key = (PackageName) entry.getKey();
                    if (!fqName.equals(key)) {
                        Preconditions3.checkNotNullParameter(key, "packageName");
                        // The root package has no parent, so for it only an exact key can match.
                        if (!fqName.isRoot()) {
                            result = fqName.parent();
                        }
                        // Only the direct parent counts. For a.b.c, keys a.b.c and a.b match,
                        // while a key a is skipped.
                        if (!Preconditions3.areEqual(result, key)) {
                            continue;
                        }
                    }
                    matchedValues.put(entry.getKey(), entry.getValue());
                }

                // An empty match map becomes null so the selection below is skipped and null is
                // returned.
                if (matchedValues.isEmpty()) {
                    matchedValues = null;
                }

                if (matchedValues != null) {
                    Iterator matchIterator = matchedValues.entrySet().iterator();
                    Object best;
                    if (!matchIterator.hasNext()) {
                        best = null;
                    } else {
                        best = matchIterator.next();
                        if (matchIterator.hasNext()) {
                            // Only a strictly shorter relative path replaces best, so ties keep
                            // the earlier entry in the source map's iteration order.
                            int length = PackageNames.relativePath((PackageName) ((Map.Entry) best).getKey(), fqName).asString().length();
                            do {
                                Object candidate = matchIterator.next();
                                int candidateLength = PackageNames.relativePath((PackageName) ((Map.Entry) candidate).getKey(), fqName).asString().length();
                                if (length > candidateLength) {
                                    best = candidate;
                                    length = candidateLength;
                                }
                            } while (matchIterator.hasNext());
                        }
                    }
                    Map.Entry bestEntry = (Map.Entry) best;
                    if (bestEntry != null) {
                        result = bestEntry.getValue();
                    }
                }
                return result;
            }
        }

        // The lookup is wrapped once at construction under a descriptive label, and lookups go
        // through lazyResult.
        this.lazyResult = (new LazyValueBuilder("Java nullability annotation states")).createMemoizedFunction(new StateLookup());
    }
}
