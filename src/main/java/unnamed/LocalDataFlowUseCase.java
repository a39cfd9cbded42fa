package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class LocalDataFlowUseCase extends UseCase<StopEvChargingParams, EvRechargeStopSession> {
    public final EvStationRepository repository;
    public final AuthRepository localSource;

    public LocalDataFlowUseCase(EvStationRepository repository, AuthRepository localSource) {
        this.repository = repository;
        this.localSource = localSource;
    }

    @Override
    public final Object execute(ResultCollector collector, CoroutineContinuation continuation) {
        DataPolicy policy = DataPolicy.LOCAL;
        AuthRepository localSource = this.localSource;
        Result<LocalDeviceInfo> deviceInfoResult = localSource.getLocalDeviceInfo(policy);
        Result<SsoToken> ssoTokenResult = localSource.getSsoToken();
        boolean deviceInfoLoaded = deviceInfoResult instanceof SuccessResult;
        if (deviceInfoLoaded && ssoTokenResult instanceof SuccessResult) {
            StopSessionParams params = new StopSessionParams(((SsoToken) ((SuccessResult) ssoTokenResult).data).token, ((LocalDeviceInfo) ((SuccessResult) deviceInfoResult).data).uuid, ((StopEvChargingParams) getParams()).authId);
            UseCase.emit(collector, repository.getPriceEstimate(params));
        } else if (!deviceInfoLoaded) {
            // The first failed lookup is reported
            UseCase.emit(collector, ResultMapper2.map(deviceInfoResult, null));
        } else {
            UseCase.emit(collector, ResultMapper2.map(ssoTokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
