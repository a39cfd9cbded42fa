/*
 * The constructor picks the backing source, and each method switches on mode to treat source as an
 * array or as a ViewGroup; index holds the position of the next element.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates either over a read-only array (mode 0) or over the children of a ViewGroup (mode 1). */
public final class ViewIterator implements Iterator, MarkerInterface {
   public int index;
   public final int mode;
   public final Object source;

   public ViewIterator(Object[] array) {
      mode = 0;
      Preconditions2.checkNotNullParameter(array, "array");
      source = array;
   }

   @Override
   public final boolean hasNext() {
      switch (mode) {
         case 0:
            return index < ((Object[]) source).length;
         default:
            return index < ((ViewGroup) source).getChildCount();
      }
   }

   @Override
   public final Object next() {
      switch (mode) {
         case 0:
            try {
               return ((Object[]) source)[index++];
            } catch (ArrayIndexOutOfBoundsException e) {
               // The post-increment ran before the access failed, so this restores index and
               // leaves the iterator at its end position.
               index--;
               throw new NoSuchElementException(e.getMessage());
            }
         default:
            View child = ((ViewGroup) source).getChildAt(index++);
            if (child == null) {
               // getChildAt gives null for an out-of-range index, and by then index has already
               // advanced.
               throw new IndexOutOfBoundsException();
            }
            return child;
      }
   }

   @Override
   public final void remove() {
      switch (mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         // Removes the child last returned and steps index back. For example, after next() returns
         // child 0, index is 1; removal leaves index at 0, so the next call returns the former
         // child 1.
         default:
            ((ViewGroup) source).removeViewAt(--index);
      }
   }

   public ViewIterator(ViewGroup viewGroup) {
      mode = 1;
      source = viewGroup;
   }
}
