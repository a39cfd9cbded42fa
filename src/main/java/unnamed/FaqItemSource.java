package unnamed;

import java.util.ArrayList;

/**
 * FAQ items from the content API (RemoteItemRepository).
 */
public interface FaqItemSource {
    ArrayList fetchItems() throws Exception;

    ArrayList fetchTaggedItems() throws Exception;
}
