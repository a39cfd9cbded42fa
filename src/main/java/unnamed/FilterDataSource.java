package unnamed;

import java.util.ArrayList;

/**
 * FAQ items from the content API (RemoteItemRepository): the filter repository's remote source.
 */
public interface FilterDataSource {
    ArrayList fetchItems() throws Exception;

    ArrayList fetchTaggedItems() throws Exception;
}
