package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification;

/**
 * The home tab's games (its gamification cards): the dynamic configuration's games, none when it has none.
 * Declared nowhere: written from the presenter's call (its page size as IntParams, its answer read as
 * Gamification by HomeGamesCallback) over the bound dynamic configuration.
 */
public final class FuelUseCase extends UseCase<IntParams, Gamification> {
    public final DynamicConfigurationContract configuration;

    public FuelUseCase(DynamicConfigurationContract configuration) {
        this.configuration = configuration;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Gamification gamification = configuration.getGamification();
        UseCase.emit(collector, new Success<>(gamification != null ? gamification : new Gamification(EmptyLists.INSTANCE), DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
