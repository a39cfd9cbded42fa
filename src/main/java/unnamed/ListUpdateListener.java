/*
 * Callback told which list items were added and which were removed.
 */
package unnamed;

import java.util.List;

public interface ListUpdateListener {
   void onItemsAdded(List<ListItem2> items);

   void onItemsRemoved(List<ListItem2> items);
}
