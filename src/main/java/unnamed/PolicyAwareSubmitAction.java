/*
 * Use case that starts a charge order. It reads the stored user and token, builds a StationRequest
 * from the use-case params plus the user's uuid and the token's access token, and emits the
 * repository's result to the collector. If either lookup fails, it emits that failure instead.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class PolicyAwareSubmitAction extends UseCase<StartChargeSessionEvUseCaseParams, StationInfo> {

    public final EvStationRepository submitter;
    public final ContactRepository stationRepository;

    public PolicyAwareSubmitAction(EvStationRepository submitter, ContactRepository stationRepository) {
        this.submitter = submitter;
        this.stationRepository = stationRepository;
    }


    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        DataPolicy localPolicy = DataPolicy.LOCAL;
        ContactRepository stationRepository = this.stationRepository;
        Result<SsoUser> deviceInfoResult = stationRepository.getUser(localPolicy);
        Result<SsoToken> ssoTokenResult = stationRepository.getSsoToken();
        // Both lookups run before either is checked, and the request is sent only when both
        // succeed.
        if (deviceInfoResult instanceof Success && ssoTokenResult instanceof Success) {
            String ssoToken = ((SsoToken) ((Success) ssoTokenResult).data).accessToken;
            String deviceId = ((SsoUser) ((Success) deviceInfoResult).data).uuid;
            // The remaining request fields come straight from the params set on this use case.
            StartChargeSessionEvUseCaseParams params = getParams();
            Result<StationInfo> stationInfoResult = submitter.getChargeOrder(
                    new StationRequest(
                            params.partyId,
                            params.locationId,
                            params.evseUID,
                            params.connectorId,
                            params.fundingProviderName,
                            params.userPaymentSourceId,
                            params.kountSessionId,
                            deviceId,
                            ssoToken,
                            params.clientMetaDataId,
                            params.zipCode,
                            params.token,
                            params.pinToken,
                            params.paymentData
                    )
            );
            UseCase.emit( collector, stationInfoResult );
        } else if ( !(deviceInfoResult instanceof Success) ) {
            // Reached when the user lookup failed, whether or not the token lookup did, so that
            // failure is the one emitted.
            UseCase.emit( collector, ResultMapper.mapResult(deviceInfoResult, null) );
        } else {
            UseCase.emit( collector, ResultMapper.mapResult(ssoTokenResult, null) );
        }
        // The outcome reaches callers only through the collector; the return value is always
        // UnitValue.
        return UnitValue.INSTANCE;
    }

}
