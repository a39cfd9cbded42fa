package unnamed;

/**
 * Use case that emits the ID token from a successful fetch, or maps the failure.
 */
public final class EmitResultAction extends ParameterlessUseCase {
    public final AuthRepository authRepository;

    public EmitResultAction(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public final Object execute(Collector collector, YG continuation) {
        Result fetchIdToken = this.authRepository.fetchIdToken();
        // On success only the idToken string is kept and the status is carried over; any other
        // result goes through ResultMapper with no data.
        UseCase.emit(collector, fetchIdToken instanceof Success ? new Success(((IdTokenHolder) ((Success) fetchIdToken).data).idToken, fetchIdToken.status) : ResultMapper.map(fetchIdToken, null));
        return UnitValue.INSTANCE;
    }
}
