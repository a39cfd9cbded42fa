/*
 * Each run emits a single value, whichever branch runs, and ends with UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Fetches the ID token and emits the mapped result, or the failure when no token is available.
 */
public final class ProfileLoader extends UseCase<UnitValue, FuelRewardsBalances> {

    public final ContactRepository repository;
    public final ApiService mapper;
    public ProfileLoader(ContactRepository repository, ApiService mapper) {
        this.repository = repository;
        this.mapper = mapper;
    }

    @Override
    public final Object execute(Collector flowCollector, Continuation2 continuation) {
        // The token is requested with false; any result that is not a Success skips the SSO login.
        Result<IdTokenHolder> result = repository.forceRefreshToken(false);
        if (result instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            // The id token from the Success payload goes through loginWithSso, and the result of
            // that call is emitted as it is.
            emit(flowCollector, mapper.loginWithSso(idToken));
            return UnitValue.INSTANCE;
        } else {
            // A failed result is converted with a null value, so the collector still receives
            // something.
            emit(flowCollector, ResultMapper.convert(result, null));
            return UnitValue.INSTANCE;
        }
    }
}
