/*
 * Use case that takes no input and, when executed, forwards the repository's state flow, observed
 * with false, into the given collector, then returns Unit. Its Koin instance comes from the global
 * context.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class SyncStateCollector extends UseCase<UnitValue, UnitValue> implements KoinComponent {

    public final FuelRewardsRepository owner;

    public SyncStateCollector(FuelRewardsRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation) {
        UseCase.emitFlow(emitter, this.owner.observeState(false));
        return UnitValue.INSTANCE;
    }
}
