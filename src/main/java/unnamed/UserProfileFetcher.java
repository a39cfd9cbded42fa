package unnamed;

public final class UserProfileFetcher extends UseCase<String, UnitValue> {
    public final AuthRepository repository;
    public final ItemRepository service;

    public UserProfileFetcher(AuthRepository repository, ItemRepository service) {
        this.repository = repository;
        this.service = service;
    }

    @Override // unnamed.UseCase
    public final Object run(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> result = this.repository.getIdToken(false);
        if (result instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            String access = getParams();
            UseCase.emit(collector, this.service.fetchProfile(idToken, access));
        } else {
            UseCase.emit(collector, ResultMapper.map(result, null));
        }
        return UnitValue.INSTANCE;
    }
}
