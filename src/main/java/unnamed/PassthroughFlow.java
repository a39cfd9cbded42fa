/*
 * A flow use case that calls the loyalty source with notifications disabled and emits the return
 * value of that call.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class PassthroughFlow extends UseCase<UnitValue, DiscountInfo> implements KoinComponent {
    public final LoyaltyApi source;

    public PassthroughFlow(LoyaltyApi source) {
        this.source = source;
    }

    /**
     * Resolves dependencies through the global Koin context, so that context must be started
     * before this is used.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        // The call runs every time the flow executes, so collecting it again repeats the call.
        UseCase.emit(collector, this.source.setNotificationsEnabled(false));
        return UnitValue.INSTANCE;
    }
}
