/*
 * Set that also declares RealmCollection, kept entirely in an in-memory HashSet. Each collection
 * operation overridden on the wrapper forwards to the HashSet inside its BackingSet. Most reach
 * that field directly, while clear goes through BackingSet.clear. BackingSet is itself a Set
 * forwarding the same calls to that HashSet, so both views hold the same elements. HashSet rules
 * apply: duplicates are ignored, iteration has no order, and null is allowed as an element.
 */
package unnamed;

import io.realm.RealmCollection;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RealmSetWrapper<E> implements Set<E>, RealmCollection<E> {
    /**
     * Created once per wrapper and never replaced, so its HashSet is the only place elements live.
     */
    public final BackingSet internalSet = new BackingSet<>();

    @Override // java.util.Set, java.util.Collection
    public final boolean add(E e) {
        // Returns false for a duplicate and leaves the set unchanged.
        return this.internalSet.set.add(e);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection<? extends E> collection) {
        return this.internalSet.set.addAll(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        // Goes through BackingSet.clear, which empties the same HashSet the other methods use.
        this.internalSet.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.internalSet.set.contains(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection<?> collection) {
        return this.internalSet.set.containsAll(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.internalSet.set.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator<E> iterator() {
        // The iterator's remove deletes from this set. Other changes to the set during iteration
        // make the HashSet iterator fail fast.
        return this.internalSet.set.iterator();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.internalSet.set.remove(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        return this.internalSet.set.removeAll(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        return this.internalSet.set.retainAll(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.internalSet.set.size();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return this.internalSet.set.toArray();
    }

    @Override // java.util.Set, java.util.Collection
    public final <T> T[] toArray(T[] options1) {
        // Fills the given array when it is large enough; otherwise it allocates a new array of the
        // same runtime type.
        return (T[]) this.internalSet.set.toArray(options1);
    }

    /**
     * Holds the HashSet that the outer wrapper reads directly. Its own overrides forward to that
     * same set.
     */
    public static final class BackingSet<E> extends BaseSet<E> {
        public final HashSet<E> set = new HashSet<>();

        @Override // java.util.Set, java.util.Collection
        public final boolean add(E e) {
            return this.set.add(e);
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean addAll(Collection<? extends E> collection) {
            return this.set.addAll(collection);
        }

        @Override // java.util.Set, java.util.Collection
        public final void clear() {
            this.set.clear();
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean contains(Object obj) {
            return this.set.contains(obj);
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean containsAll(Collection<?> collection) {
            return this.set.containsAll(collection);
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean isEmpty() {
            return this.set.isEmpty();
        }

        @Override // java.util.Set, java.util.Collection, java.lang.Iterable
        public final Iterator<E> iterator() {
            return this.set.iterator();
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean remove(Object obj) {
            return this.set.remove(obj);
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean removeAll(Collection<?> collection) {
            return this.set.removeAll(collection);
        }

        @Override // java.util.Set, java.util.Collection
        public final boolean retainAll(Collection<?> collection) {
            return this.set.retainAll(collection);
        }

        @Override // java.util.Set, java.util.Collection
        public final int size() {
            return this.set.size();
        }

        @Override // java.util.Set, java.util.Collection
        public final Object[] toArray() {
            return this.set.toArray();
        }

        @Override // java.util.Set, java.util.Collection
        public final <T> T[] toArray(T[] options1) {
            return (T[]) this.set.toArray(options1);
        }
    }

    /**
     * Declares no members of its own; it only joins Set and RealmCollection as one supertype.
     */
    public abstract static class BaseSet<E> implements Set<E>, RealmCollection<E> {}
}
