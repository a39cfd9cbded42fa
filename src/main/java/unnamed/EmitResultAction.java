/*
 * Use case that fetches the access token result from the repository and emits it as a result
 * carrying only the id token string.
 */
package unnamed;

public final class EmitResultAction extends UseCase {
    public final ContactRepository authRepository;

    public EmitResultAction(ContactRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result fetchIdToken = this.authRepository.getAccessToken();
        // A Success is rebuilt around its IdTokenHolder's idToken and keeps its status; any other
        // result is passed to ResultMapper.map with null.
        UseCase.emit(collector, fetchIdToken instanceof Success ? new Success(((IdTokenHolder) ((Success) fetchIdToken).data).idToken, fetchIdToken.status) : ResultMapper.map(fetchIdToken, null));
        return UnitValue.INSTANCE;
    }
}
