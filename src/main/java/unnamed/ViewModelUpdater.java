package unnamed;

/**
 * Emits a session id. If none is stored, it logs in and fetches the locale result instead: the token is the stored
 * SSO token, the car wash account is checked and the car wash token fetched with it, as CouponConfigFetchUseCase
 * does. It is the car wash session the home runs as its CarWashUseCase, too.
 */
public final class ViewModelUpdater extends CarWashUseCase {
    public final ContactRepository ssoAuthRepository;
    public final ProfileRemoteSource ssoGeoLocationRepository;

    public ViewModelUpdater(ContactRepository authRepository, ProfileRemoteSource ssoGeoLocationRepository) {
        this.ssoAuthRepository = authRepository;
        this.ssoGeoLocationRepository = ssoGeoLocationRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result success;
        ProfileRemoteSource profileRemoteSource = this.ssoGeoLocationRepository;
        Result<String> sessId = profileRemoteSource.getSessionId();
        // An existing session id is emitted as is, and no token request is made.
        if (sessId instanceof Success) {
            success = sessId;
        } else {
            ContactRepository authRepository = this.ssoAuthRepository;
            Result<SsoToken> fetchToken = authRepository.getSsoToken();
            if (!(fetchToken instanceof Success)) {
                // Failures are passed on through ResultMapper rather than thrown, and the
                // collector always gets exactly one result.
                success = ResultMapper.propagate(fetchToken, null);
            } else {
                Object data = ((Success) fetchToken).data;
                // The car wash account is checked before the exchange, whatever its result.
                authRepository.checkCarWashConfig(((SsoToken) data).accessToken);
                Result<String> exchangeToken = authRepository.fetchCarWashConfig(((SsoToken) data).accessToken);
                if (exchangeToken instanceof Success) {
                    success = profileRemoteSource.getLocale((String) ((Success) exchangeToken).data);
                } else {
                    success = ResultMapper.propagate(exchangeToken, null);
                }
            }
        }
        // All branches reach this point, so exactly one emit happens per execute call.
        UseCase.emit(collector, success);
        return UnitValue.INSTANCE;
    }
}
