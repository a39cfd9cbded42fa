/*
 * Fetches the loyalty summary and emits only whether it succeeded: a success becomes a Success of
 * UnitValue marked DataStatus.LOCAL, which drops the summary's data, and any other result is
 * passed through ResultMapper.map and emitted.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class CachedPaymentMethodsFetcher extends FlowCollector4 {
    public final LoyaltyApi paymentRepository;

    public CachedPaymentMethodsFetcher(LoyaltyApi loyaltyApi) {
        this.paymentRepository = loyaltyApi;
    }

    @Override
    public final Object perform(Collector collector, Continuation2 continuation) {
        Result<UnitValue> summary = this.paymentRepository.getSummary();
        if (summary instanceof Success) {
            UseCase.emit(collector, new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL));
        } else {
            UseCase.emit(collector, ResultMapper.map(summary, null));
        }
        return UnitValue.INSTANCE;
    }
}
