/*
 * Use case that fetches a favourite status for a charging channel on behalf of the signed-in user.
 * It reads the locally stored user and the SSO token, then asks the EV station repository with the
 * user's uuid, the access token and the channelId from its params. It emits exactly one result per
 * execute call.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

public final class GetDataPolicyUseCase extends UseCase<EvSubscribeAirshipParams, Boolean> {
    public final EvStationRepository repository;
    public final ContactRepository dataSource;

    public GetDataPolicyUseCase(EvStationRepository evStationRepository, ContactRepository authRepository) {
        this.repository = evStationRepository;
        this.dataSource = authRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<SsoUser> deviceInfo = this.dataSource.getUser(DataPolicy.LOCAL);
        Result<SsoToken> ssoToken = this.dataSource.getSsoToken();
        if ((deviceInfo instanceof Success) && (ssoToken instanceof Success)) {
            emit(collector, this.repository.isFavourite(new FavoriteRequest(((SsoUser) ((Success) deviceInfo).data).uuid, ((SsoToken) ((Success) ssoToken).data).accessToken, getParams().channelId)));
        } else if (!(deviceInfo instanceof Success)) {
            emit(collector, ResultMapper.mapResult(deviceInfo, null));
        } else {
            emit(collector, ResultMapper.mapResult(ssoToken, null));
        }
        return UnitValue.INSTANCE;
    }
}
