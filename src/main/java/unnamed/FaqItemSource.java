package unnamed;

import java.util.ArrayList;

/**
 * FAQ items from the content API (RemoteItemRepository).
 */
public interface FaqItemSource {
    ArrayList fetchItems() throws ErrorException;

    ArrayList fetchTaggedItems() throws ErrorException;
}
