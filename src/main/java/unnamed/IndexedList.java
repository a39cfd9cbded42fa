package unnamed;

import java.util.Iterator;

/**
 * Abstract indexed list that is also iterable; subclasses supply storage, size and iteration.
 */
public abstract class IndexedList<T>
implements Iterable<T>, MarkerInterface {

   /**
    * Retrieves element at a given index.
    */
   public abstract T get(int index);

   /**
    * Retrieves the number of elements in a list.
    */
   public abstract int size();

   /**
    * Sets the element at a given index.
    *
    * @param index Index to set the element at.
    * @param item Item to be set at the given index.
    */
   public abstract void setAt(int index, ItemCallback item);

   @Override
   public abstract Iterator<T> iterator();

}
