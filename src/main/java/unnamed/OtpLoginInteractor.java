package unnamed;

/**
 * Asks for a one-time code of the params' type (SMS, call or email) for the sign-in that the OTP
 * token names.
 */
public final class OtpLoginInteractor extends UseCase<RequestOtpVerificationParams, VoidValue> {
    public final ContactRepository repository;

    public OtpLoginInteractor(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        RequestOtpVerificationParams params = getParams();
        UseCase.emit(collector, repository.requestOtpVerificationCode(params.otpType, params.otpToken));
        return UnitValue.INSTANCE;
    }
}
