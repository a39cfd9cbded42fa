/*
 * Holds one ProfileItemsSource and, each time it executes, forwards that source's items unchanged
 * to the collector and returns UnitValue. The continuation is not used.
 */
package unnamed;

import com.telnono.fireblade.domain.model.ProfileItem;

import java.util.List;

/**
 * Use case that emits the profile items from its source.
 */
public final class ProfileItemsLoader extends UseCase<UnitValue, List<? extends ProfileItem>> {
    public final ProfileItemsSource itemSource;

    public ProfileItemsLoader(ProfileItemsSource itemSource) {
        this.itemSource = itemSource;
    }

    @Override
    public final Object execute(Collector outputCollector, Continuation2 continuation) {
        UseCase.emit(outputCollector, itemSource.getItems());
        return UnitValue.INSTANCE;
    }
}
