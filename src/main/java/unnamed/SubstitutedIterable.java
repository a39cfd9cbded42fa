/*
 * Lazily turns pairs read from a source iterator into SubstitutedEntry values. The first item's
 * type is looked up through the given entry's substitution, and the second item becomes a type
 * argument. Every iterator returned shares the one source, so the sequence can be walked only
 * once, and a later iterator continues where an earlier one stopped.
 */
package unnamed;

import java.util.Iterator;

public final class SubstitutedIterable implements Iterable<SubstitutedEntry> {
    public final Iterator source;
    public final SubstitutedEntry substitution;

    public SubstitutedIterable(SubstitutedEntry substitutedEntry, Iterator iterator) {
        this.substitution = substitutedEntry;
        this.source = iterator;
    }

    @Override
    public final Iterator<SubstitutedEntry> iterator() {
        return new Iterator<SubstitutedEntry>() {
            @Override
            public final boolean hasNext() {
                return SubstitutedIterable.this.source.hasNext();
            }

            @Override
            public final SubstitutedEntry next() {
                SubstitutedIterable outer = SubstitutedIterable.this;
                // Each source element must be a TypeParameterPair, or this cast throws
                // ClassCastException.
                TypeParameterPair typeParameterPair = (TypeParameterPair) outer.source.next();
                return new SubstitutedEntry(outer.substitution.substitution.get(typeParameterPair.first.type), TypeUtils.toArgument(typeParameterPair.second));
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("remove called on immutable collection");
            }
        };
    }
}
