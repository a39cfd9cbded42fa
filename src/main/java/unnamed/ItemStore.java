/*
 * Store of items: read the item list, set string labels and add one item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemStore {

    ArrayList getItems();

    void setLabels(List<String> labels);

    void addItem(StoreItem item);
}
