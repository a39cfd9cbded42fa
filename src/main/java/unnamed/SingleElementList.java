/*
 * Read-only list holding one value at a fixed index. size is always 1, get returns the value only
 * at that index and null elsewhere, and setAt always throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleElementList<T> extends IndexedList<T> {
   public final T value;
   public final int index;

   public SingleElementList(int index, ItemCallback element) {
      this.value = (T) element;
      this.index = index;
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public void setAt(int position, ItemCallback item) {
      throw new IllegalStateException();
   }

   @Override
   public T get(int position) {
      // There is no bounds check: with index 4, get(4) returns the value and get(0) returns null.
      return position == this.index?this.value:null;
   }

   @Override
   public Iterator<T> iterator() {
      // Each iterator call makes a new iterator with its own flag, so each iterator yields the
      // value once. After that, next throws NoSuchElementException.
      final class SingleElementIterator implements Iterator<T>, MarkerInterface {
         public boolean hasRemaining = true;

         @Override
         public boolean hasNext() {
            return this.hasRemaining;
         }

         @Override
         public T next() {
            if(!this.hasRemaining) {
               throw new NoSuchElementException();
            } else {
               this.hasRemaining = false;
               return SingleElementList.this.value;
            }
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }

      return new SingleElementIterator();
   }
}
