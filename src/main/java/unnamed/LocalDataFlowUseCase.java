/*
 * Reads the stored user and SSO token from the contact repository. When both reads succeed, it
 * builds stop-session params from the token's access token, the user's uuid and the params'
 * authId, and emits the repository's price-estimate result. Otherwise it emits the converted
 * failure, so each call emits one value.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class LocalDataFlowUseCase extends UseCase<StopEvChargingParams, EvRechargeStopSession> {
    public final EvStationRepository repository;
    public final ContactRepository localSource;

    public LocalDataFlowUseCase(EvStationRepository repository, ContactRepository localSource) {
        this.repository = repository;
        this.localSource = localSource;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Only getUser takes this policy; getSsoToken is called without one.
        DataPolicy policy = DataPolicy.LOCAL;
        ContactRepository localSource = this.localSource;
        Result<SsoUser> deviceInfoResult = localSource.getUser(policy);
        // Both reads run before either result is checked, so the token is read even when the user
        // read has failed.
        Result<SsoToken> ssoTokenResult = localSource.getSsoToken();
        boolean deviceInfoLoaded = deviceInfoResult instanceof SuccessResult;
        if (deviceInfoLoaded && ssoTokenResult instanceof SuccessResult) {
            // The casts hold only because both results were just checked to be SuccessResult.
            StopSessionParams params = new StopSessionParams(((SsoToken) ((SuccessResult) ssoTokenResult).data).accessToken, ((SsoUser) ((SuccessResult) deviceInfoResult).data).uuid, getParams().authId);
            UseCase.emit(collector, repository.getPriceEstimate(params));
        } else if (!deviceInfoLoaded) {
            // The first failed lookup is reported
            UseCase.emit(collector, ResultMapper.convert(deviceInfoResult, null));
        } else {
            // Reached only when the user read succeeded and the token read did not.
            UseCase.emit(collector, ResultMapper.convert(ssoTokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
