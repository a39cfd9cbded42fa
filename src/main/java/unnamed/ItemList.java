/*
 * Extends List with element lookup, an items view, withItems and addItem.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    Object getElement(int index);

    List<?> items();

    ItemList withItems();

    void addItem(ListOperation operation);
}
