/*
 * Declares adding an ItemListener and fetching items by a string id.
 */
package unnamed;

import java.util.ArrayList;

public interface ListenerRegistry2 {
    void addListener(ItemListener listener);

    ArrayList getItems(String id);
}
