/*
 * Gets an id token from forceRefreshToken(false), then fetches the profile with that token and the
 * use case's string parameter. It emits either the service's result or the mapped token failure to
 * the collector.
 */
package unnamed;

public final class UserProfileFetcher extends UseCase<String, UnitValue> {
    public final ContactRepository repository;
    public final ItemRepository service;

    public UserProfileFetcher(ContactRepository repository, ItemRepository service) {
        this.repository = repository;
        this.service = service;
    }

    @Override // unnamed.UseCase
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> result = this.repository.forceRefreshToken(false);
        if (result instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            // The use case's String parameter is passed to fetchProfile as its second argument.
            String access = getParams();
            UseCase.emit(collector, this.service.fetchProfile(idToken, access));
        } else {
            UseCase.emit(collector, ResultMapper.map(result, null));
        }
        return UnitValue.INSTANCE;
    }
}
