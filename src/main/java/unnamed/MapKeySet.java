/*
 * Live key-set view over a BackingMap: size, lookups, clearing and removals act on the map itself,
 * so changes show up in both. Adding is unsupported because a key needs a value.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet<E> extends SizedSet<E> {
   public final BackingMap<E, ?> map;

   public MapKeySet(BackingMap<E, ?> backing) {
      Preconditions3.checkNotNullParameter(backing, "backing");
      this.map = backing;
   }

   @Override
   public final int computeSize() {
      // Size is read from the map each call and is not cached.
      return this.map.size;
   }

   @Override
   public final boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection<? extends E> elements) {
      Preconditions3.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator<E> iterator() {
      BackingMap<E, ?> backingMap = this.map;
      return new BackingMap.KeyIterator<>(backingMap);
   }

   @Override
   public final boolean remove(Object element) {
      BackingMap<E, ?> backingMap = this.map;
      backingMap.checkIsMutable();
      int index = backingMap.indexOf((E) element);
      if (index < 0) {
         index = -1;
      } else {
         backingMap.removeAt(index);
      }

      boolean removed;
      if (index >= 0) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection<? extends Object> elements) {
      // Mutability is checked first, so a read-only map throws before the superclass starts
      // iterating.
      Preconditions3.checkNotNullParameter(elements, "elements");
      this.map.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> elements) {
      // Same ordering as removeAll: a read-only map fails before any element is examined.
      Preconditions3.checkNotNullParameter(elements, "elements");
      this.map.checkIsMutable();
      return super.retainAll(elements);
   }
}
