package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

/**
 * The charging session under an auth id (EvChargingPresenter's polling; its params'
 * EvRechargeGetActiveSessionUseCaseParams name it). Declared nowhere: written from its caller, on
 * EvStationRepository.getReservation with the signed-in user and SSO token, as LocalDataFlowUseCase
 * (the stop) reads them.
 */
public final class EvRechargeGetActiveSessionUseCase extends UseCase<EvRechargeSessionParams, Connector> {
    public final EvStationRepository repository;
    public final ContactRepository localSource;

    public EvRechargeGetActiveSessionUseCase(EvStationRepository repository, ContactRepository localSource) {
        this.repository = repository;
        this.localSource = localSource;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<SsoUser> userResult = localSource.getUser(DataPolicy.LOCAL);
        Result<SsoToken> ssoTokenResult = localSource.getSsoToken();
        if (userResult instanceof SuccessResult && ssoTokenResult instanceof SuccessResult) {
            ConnectorRequest request = new ConnectorRequest(getParams().authId, ((SsoUser) ((SuccessResult) userResult).data).uuid, ((SsoToken) ((SuccessResult) ssoTokenResult).data).accessToken);
            UseCase.emit(collector, repository.getReservation(request));
        } else if (!(userResult instanceof SuccessResult)) {
            UseCase.emit(collector, ResultMapper.convert(userResult, null));
        } else {
            UseCase.emit(collector, ResultMapper.convert(ssoTokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
