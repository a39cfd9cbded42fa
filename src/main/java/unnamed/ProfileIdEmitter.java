/*
 * Use case that reads the stored SSO token and delivers to the collector either the mapped failure
 * or the access token converted by the injected mapper.
 */
package unnamed;

public final class ProfileIdEmitter extends UseCase {
    public final ContactRepository repository;
    public final AccessTokenMapper mapper;

    public ProfileIdEmitter(ContactRepository authRepository, AccessTokenMapper accessTokenMapper) {
        this.repository = authRepository;
        this.mapper = accessTokenMapper;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation2) {
        Result<SsoToken> result = this.repository.getSsoToken();
        // Any non-Success result is turned into a failure by ResultMapper.mapFailure and
        // delivered, and the mapper is not called.
        if (!(result instanceof Success)) {
            UseCase.deliver(collector, ResultMapper.mapFailure(result, null));
            return UnitValue.INSTANCE;
        }
        String accessToken = ((SsoToken) ((Success) result).data).accessToken;
        UseCase.deliver(collector, this.mapper.map(accessToken));
        return UnitValue.INSTANCE;
    }
}
