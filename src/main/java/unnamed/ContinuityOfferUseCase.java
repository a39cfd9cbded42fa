/*
 * Runs two remote steps in order and emits exactly one result into the sink on each execute call.
 * The token refresh runs first because its id token authorizes the offer request. If either step
 * fails, that failure is mapped and emitted in place of data. Only the first offer in a non-empty
 * list becomes a ContinuityOffer.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.List;

/**
 * Loads one continuity offer by id (an IntParams, the home's configured offer) for the current session and emits a
 * ContinuityOffer or a failure.
 */
public final class ContinuityOfferUseCase extends UseCase<IntParams, ContinuityOffer> {
    public final ContactRepository sessionRepository;
    public final ApiService offerRepository;

    public ContinuityOfferUseCase(ContactRepository sessionRepository, ApiService offerRepository) {
        this.sessionRepository = sessionRepository;
        this.offerRepository = offerRepository;
    }

    @Override
    public final Object execute(Collector sink, Continuation2 continuation) {
        ContactRepository session = this.sessionRepository;
        Result<IdTokenHolder> sessionResult = session.forceRefreshToken(false);

        if (!(sessionResult instanceof Success)) {
            // A failed token refresh ends the run here, and no offer request is sent.
            UseCase.emit(sink, ResultMapper.map(sessionResult, null));
        } else {
            String token = ((Success<IdTokenHolder>) sessionResult).data.idToken;
            IntParams req = this.getParams();
            // The offer id comes from the use case params, so the params must be set before
            // execute runs.
            Result<List<FuelRewardsOffer>> result = this.offerRepository.fetchPagedItems(req.value, token);

            if (!(result instanceof Success)) {
                UseCase.emit(sink, ResultMapper.map(result, null));
            } else {
                List<FuelRewardsOffer> data = ((Success<List<FuelRewardsOffer>>) result).data;
                ContinuityOffer model;
                if (data.isEmpty()) {
                    // An empty offer list is reported as an error result, not as an empty success.
                    UseCase.emit(sink, new ErrorResult(null, "No continuity offer with given id", null, 5));
                } else {
                    // Any offers after the first one are ignored.
                    FuelRewardsOffer offer = data.get(0);
                    try {
                        int balance;

                        // Balance rule: a balance other than "0" is parsed as it stands, so "3"
                        // gives 3. A "0" balance with offerEarned "Y" becomes 4, and any other
                        // case gives 0.
                        if (!Preconditions3.areEqual(offer.curPurchaseBal, "0")) {
                            balance = Integer.parseInt(offer.curPurchaseBal);
                        } else if (Preconditions3.areEqual(offer.offerEarned, "Y")) {
                            balance = 4;
                        } else {
                            balance = 0;
                        }

                        model = new ContinuityOffer(
                                balance,
                                offer.offerRequirement,
                                offer.rewardAmount,
                                offer.purchaseBalExpDate
                        );

                        UseCase.emit(sink, new Success<>(model, DataStatus.REMOTE));

                    } catch (Exception ex) {
                        // A balance string that is not a number makes parseInt throw, and the
                        // exception is emitted as an error result instead of leaving the flow.
                        UseCase.emit(sink, new ErrorResult(ex, null, null, 6));
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
