package unnamed;

import java.util.ArrayList;

/**
 * Callback for changes to a list of items.
 */
public interface ListCallback {

    /**
     * Returns the current items.
     *
     * @return a list of objects.
     */
    ArrayList getItems();

    /**
     * Called when items are added to the list.
     *
     * @param items The new items.
     */
    void onItemsAdded(ArrayList items);

    /**
     * Called when items of the list are replaced.
     *
     * @param newItems The replacing items.
     */
    void onItemsReplaced(ArrayList newItems);

    /**
     * Called when items are removed from the list.
     *
     * @param items The removed items.
     */
    void onItemsRemoved(ArrayList items);
}
