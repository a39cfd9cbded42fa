/*
 * Fetches an SSO token from the repository. On success it emits the result of fetchLoyalty called
 * with the token's access token. A non-success token result is emitted as a failure, and
 * fetchLoyalty is not called.
 */
package unnamed;

public final class FetchLoyaltyUseCase extends UseCase<ChangePasswordParams, UnitValue> {
  public final ContactRepository repository;

  public FetchLoyaltyUseCase(ContactRepository repository) {
    this.repository = repository;
  }

  @Override
  public final Object execute(Collector emitter, Continuation2 continuation) {
    final ContactRepository repo = this.repository;
    Result<SsoToken> tokenResult = repo.getSsoToken();

    if (!(tokenResult instanceof Success)) {
      UseCase.emit(emitter, ResultMapper.toFailure(tokenResult, null));
      return UnitValue.INSTANCE;
    }

    String token = ((SsoToken) ((Success) tokenResult).data).accessToken;
    ChangePasswordParams params = getParams();
    ChangePasswordParams linkParams = getParams();
    UseCase.emit(emitter, repo.fetchLoyalty(token));
    return UnitValue.INSTANCE;
  }
}
