/*
 * Orders two objects by a list of selectors, tried in sequence on both objects. If every selector
 * ties, or the list is empty, the result is 0.
 */
package unnamed;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
   public final ValueCallback3[] selectors;

   public SelectorComparator(ValueCallback3[] selectors) {
      this.selectors = selectors;
   }

   @Override
   public final int compare(Object a, Object b) {
      ValueCallback3[] selectors = this.selectors;
      Preconditions3.checkNotNullParameter(selectors, "$selectors");
      int result = 0;

      // The first selector whose values differ decides the order.
      for (ValueCallback3 selector : selectors) {
         // Any non-null selected value must be Comparable, or the cast throws ClassCastException.
         int diff = Nullable.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
         if (diff != 0) {
            result = diff;
            break;
         }
      }

      return result;
   }
}
