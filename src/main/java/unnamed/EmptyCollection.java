/*
 * Shared empty sequence: iteration yields nothing, and skipping any count, even zero or negative,
 * returns the same EMPTY instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection implements ItemIterable, ItemCollection {
   public static final EmptyCollection EMPTY = new EmptyCollection();

   @Override
   public ItemIterable skip(int count) {
      return EMPTY;
   }

   @Override
   public Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }
}
