/*
 * Fetches an account for the account id in getParams(): it asks the contact repository for an ID
 * token, calls fetchAccount with that token, and emits whichever result comes out to the
 * collector.
 */
package unnamed;

public final class AccountFetchAction extends ListBaseAdapter {
    public final ContactRepository repository;
    public final ItemRepository useCase;

    public AccountFetchAction(ContactRepository repository, ItemRepository useCase) {
        this.repository = repository;
        this.useCase = useCase;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> profileResult = this.repository.forceRefreshToken(false);
        // Only a Success carries a token holder; any other result skips the account call and is
        // passed through ResultMapper.map before being emitted.
        if (profileResult instanceof Success) {
            IdTokenHolder idToken = ((IdTokenHolder) ((Success) profileResult).data);
            Result data = useCase.fetchAccount(idToken.idToken, getParams().accountId);
            UseCase.emit(collector, data);
        } else {
            Result map = ResultMapper.map(profileResult, null);
            UseCase.emit(collector, map);
        }

        return UnitValue.INSTANCE;
    }
}
