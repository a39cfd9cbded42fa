package unnamed;

/**
 * Sends the verification email to the address set on it (email) before it runs.
 */
public final class SendVerificationEmailUseCase extends UseCase<UnitValue, VoidValue> {
    public final ContactRepository repository;
    public String email;

    public SendVerificationEmailUseCase(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, repository.sendEmailVerification(email));
        return UnitValue.INSTANCE;
    }
}
