/*
 * Maps single-sign-on failures to message objects, either from a numeric error code string or from
 * an error enum paired with an HTTP status. Both methods return null when nothing matches, so
 * callers need their own fallback.
 */
package unnamed;

import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;

public final class SsoErrorMapper implements SsoErrorResolver {

    @Override // unnamed.SsoErrorResolver
    public final SizedValue forErrorCode(String errorCode) {
        Preconditions3.checkParameterNotNull(errorCode, "errorCode");
        // The string switch matches exactly; a code with spaces or leading zeros falls to default
        // and yields null.
        switch (errorCode) {
            case "701":
                return new FuelRewardsLoginErrorMessage();
            case "752":
                return new ErrorCode752Message();
            case "1001":
                return new LoginErrorResources();
            case "1004":
                return new InactiveAccountState();
            case "1009":
                return new ErrorCode1009Message();
            default:
                return null;
        }
    }

    @Override // unnamed.SsoErrorResolver
    public final SizedValue forErrorWrapper(SsoErrorWrapper ssoErrorWrapper, boolean showAttemptsExceeded) {
        Preconditions3.checkParameterNotNull(ssoErrorWrapper, "ssoErrorWrapper");
        SsoErrorEnum notRegistered = SsoErrorEnum.EMAIL_NOT_REGISTERED_ERROR;
        int statusCode = ssoErrorWrapper.status;
        SsoErrorEnum error = ssoErrorWrapper.ssoError;
        // Each rule needs both the enum and the status to match; e.g. EMAIL_NOT_REGISTERED_ERROR
        // with status 401 matches no rule and returns null.
        if (error == notRegistered && statusCode == 400) {
            return new EmailNotRegisteredMessage();
        }
        if (error == SsoErrorEnum.LOGIN_FAILED && statusCode == 401) {
            return new IncorrectMarketLoginError();
        }
        if (error == SsoErrorEnum.ACCOUNT_LOCKED_ERROR && statusCode == 401) {
            return new AccountLockedMessage();
        }
        SsoErrorEnum udidError = SsoErrorEnum.UDID_ERROR;
        // For UDID_ERROR with status 429 the flag decides the message: true gives the
        // attempts-exceeded message and false the UDID message. Together the two checks cover both
        // flag values.
        if (error == udidError && statusCode == 429 && showAttemptsExceeded) {
            return new LoginAttemptsExceededMessage();
        }
        if (error == udidError && statusCode == 429 && !showAttemptsExceeded) {
            return new UdidErrorMessage();
        }
        return null;
    }
}
