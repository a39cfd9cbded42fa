/*
 * Reads discount info through loyaltyApi.setNotificationsEnabled(false) and emits one of three
 * things: the CAA code as a LOCAL success, a "No CAA on ais profile" failure when the info has no
 * CAA, or the API's own failure.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class CaaCheckHandler extends UseCase {
    public final LoyaltyApi loyaltyApi;

    public CaaCheckHandler(LoyaltyApi loyaltyApi) {
        this.loyaltyApi = loyaltyApi;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<DiscountInfo> resultSetNotificationsEnabled = this.loyaltyApi.setNotificationsEnabled(false);
        if (resultSetNotificationsEnabled instanceof Success) {
            CaaInfo caa = ((DiscountInfo) ((Success) resultSetNotificationsEnabled).data).caa;
            if (caa != null) {
                UseCase.emit(collector, new Success<>(caa.code, DataStatus.LOCAL));
                if (Nuller.INSTANCE == null) {
                    FailureEmitter.emitFailure(null, "No CAA on ais profile", null, 5, collector);
                }
            } else {
                FailureEmitter.emitFailure(null, "No CAA on ais profile", null, 5, collector);
            }
        } else {
            // Any result that is not a Success lands here and is converted by
            // ResultMapper.toFailure.
            UseCase.emit(collector, ResultMapper.toFailure(resultSetNotificationsEnabled, null));
        }
        return Nuller.INSTANCE;
    }
}
