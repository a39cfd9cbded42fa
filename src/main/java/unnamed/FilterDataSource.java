package unnamed;

import java.util.ArrayList;

/**
 * FAQ items from the content API (RemoteItemRepository): the filter repository's remote source, which the first commit
 * names FilterDataSource (DefinitionModule), FilterStorage (DataSourceFactory) and RemoteDataSource (FaqRepository).
 */
public interface FilterDataSource {
    ArrayList fetchItems() throws Exception;

    ArrayList fetchTaggedItems() throws Exception;
}
