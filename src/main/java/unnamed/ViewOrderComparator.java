/*
 * Sorts views ascending by the order value in their OrderedLayoutParams; other layout param types
 * make the cast throw.
 */
package unnamed;

import android.view.View;

import java.util.Comparator;

public final class ViewOrderComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return Float.compare(((OrderedLayout.OrderedLayoutParams)((View)first).getLayoutParams()).order, ((OrderedLayout.OrderedLayoutParams)((View)second).getLayoutParams()).order);
   }
}
