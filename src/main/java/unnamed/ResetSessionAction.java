/*
 * Use case that calls resetAll() on the repository and emits its result; it takes and returns only
 * the unit value.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class ResetSessionAction extends UseCase<UnitValue, UnitValue> implements KoinComponent {
    public final ItemRepository sessionStore;

    public ResetSessionAction(ItemRepository linkRepository) {
        this.sessionStore = linkRepository;
    }

    /**
     * Resolves the global Koin instance, so Koin must already be started when this is called.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation) {
        emit(useCaseEmitter, this.sessionStore.resetAll());
        return UnitValue.INSTANCE;
    }
}
