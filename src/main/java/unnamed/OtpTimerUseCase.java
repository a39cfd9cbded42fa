package unnamed;

/**
 * Saves when the OTP resend countdown started and whether the code came by call.
 */
public final class OtpTimerUseCase extends UseCase<OtpResendCountDownParams, VoidValue> {
    public final ContactRepository repository;

    public OtpTimerUseCase(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        OtpResendCountDownParams params = getParams();
        UseCase.emit(collector, repository.setSettings(params.otpResendCountDownStartedTimeStamp, params.isOtpRequestedByCall));
        return UnitValue.INSTANCE;
    }
}
