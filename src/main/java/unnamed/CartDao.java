/*
 * Stores a whole untyped list of items and reads it back as one list.
 */
package unnamed;

import java.util.ArrayList;

public interface CartDao {
    void setItems(ArrayList newItems);

    ArrayList getItems();
}
