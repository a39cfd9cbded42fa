/*
 * Returns the list it was built with, as the same reference, on every `invoke`.
 */
package unnamed;

import java.util.List;

public final class ListProvider
   implements ResultSupplier {

   public final List items;

   public ListProvider(List items) {
      this.items = items;
   }

   @Override
   public final Object invoke() {
      return this.items;
   }

}
