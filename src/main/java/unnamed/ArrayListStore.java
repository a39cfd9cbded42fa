/*
 * Contract for reading, replacing and removing items in a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ArrayListStore {
   ArrayList getItems();

   void setItems(ArrayList items);

   void removeItems(ArrayList items);
}
