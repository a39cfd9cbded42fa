package unnamed;

import java.util.List;

/**
 * Gives a fixed list of items (the app tour's pages, the FAQ's stored entries...).
 */
public interface ItemsProvider {

    List getItems();
}
