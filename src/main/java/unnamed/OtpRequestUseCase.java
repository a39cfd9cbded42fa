package unnamed;

/**
 * Answers when the last OTP resend countdown started and whether that code came by call
 * (OtpResendCountDownParams).
 */
public final class OtpRequestUseCase extends UseCase<UnitValue, OtpResendCountDownParams> {
    public final ContactRepository repository;

    public OtpRequestUseCase(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, repository.getLocalSettings());
        return UnitValue.INSTANCE;
    }
}
