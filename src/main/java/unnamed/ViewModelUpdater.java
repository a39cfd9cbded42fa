package unnamed;

/**
 * Emits a session id. If none is stored, it logs in and fetches the locale result instead.
 */
public final class ViewModelUpdater extends UseCase<RetryPolicy, String> {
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
            Result<SsoToken> fetchToken = authRepository.fetchToken();
            if (!(fetchToken instanceof Success)) {
                // Failures are passed on through ResultMapper rather than thrown, and the
                // collector always gets exactly one result.
                success = ResultMapper.propagate(fetchToken, null);
            } else {
                Object data = ((Success) fetchToken).data;
                // The access token is stored before the exchange, so it is kept even if the
                // exchange fails.
                authRepository.storeToken(((SsoToken) data).accessToken);
                Result<String> exchangeToken = authRepository.exchangeToken(((SsoToken) data).accessToken);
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
