/*
 * Fetches station alerts for the current user by reading the locally stored user and the SSO
 * token, then querying the station repository with the user's uuid and the token's access token
 * when both reads succeed. When either read fails, that failure result is mapped and emitted
 * instead, so each execute call emits exactly one result to the collector.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

import java.util.List;

public final class DataPolicyTask extends UseCase<UnitValue, List<? extends Connector>> {
    public final EvStationRepository repository;
    public final ContactRepository dataSource;

    public DataPolicyTask(EvStationRepository evStationRepository, ContactRepository authRepository) {
        this.repository = evStationRepository;
        this.dataSource = authRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<SsoUser> deviceInfo = this.dataSource.getUser(DataPolicy.LOCAL);
        Result<SsoToken> ssoToken = this.dataSource.getSsoToken();
        boolean deviceInfoLoaded = deviceInfo instanceof Success;
        if (deviceInfoLoaded && (ssoToken instanceof Success)) {
            String accessToken = ((SsoToken) ((Success) ssoToken).data).accessToken;
            String deviceId = ((SsoUser) ((Success) deviceInfo).data).uuid;
            UseCase.emit(collector, this.repository.getStationAlerts(new StationQuery(deviceId, accessToken)));
        } else if (!deviceInfoLoaded) {
            // The device info failure is reported before the token failure
            UseCase.emit(collector, ResultMapper.map(deviceInfo, null));
        } else {
            UseCase.emit(collector, ResultMapper.map(ssoToken, null));
        }
        // The return value only signals completion; the alerts or the failure reach the caller
        // through the collector.
        return UnitValue.INSTANCE;
    }
}
