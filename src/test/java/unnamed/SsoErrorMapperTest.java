/*
 * Tests which message SsoErrorMapper picks for back-end code strings and for wrapped SSO errors.
 * forErrorCode looks at the code alone, and null means no mapping. forErrorWrapper weighs the
 * status together with the error enum, and its flag changes the outcome for 429.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;

import org.junit.Test;

public class SsoErrorMapperTest {
    private final SsoErrorMapper mapper = new SsoErrorMapper();

    /**
     * Only status and error vary; the other wrapper fields stay fixed, with OtpType.SMS.
     */
    private static SsoErrorWrapper error(int status, SsoErrorEnum error) {
        return new SsoErrorWrapper(status, error, 0, 0, null, OtpType.SMS, null);
    }

    @Test
    public void mapsKnownBackEndCodesAndNothingElse() {
        assertTrue(mapper.forErrorCode("701") instanceof FuelRewardsLoginErrorMessage);
        assertTrue(mapper.forErrorCode("1001") instanceof LoginErrorResources);
        assertTrue(mapper.forErrorCode("1004") instanceof InactiveAccountState);
        // A code outside the mapped set gives null, not a generic message.
        assertNull(mapper.forErrorCode("1002"));
    }

    @Test
    public void aResponseErrorNeedsItsOwnStatus() {
        assertTrue(mapper.forErrorWrapper(error(400, SsoErrorEnum.EMAIL_NOT_REGISTERED_ERROR), false) instanceof EmailNotRegisteredMessage);
        assertTrue(mapper.forErrorWrapper(error(401, SsoErrorEnum.LOGIN_FAILED), false) instanceof IncorrectMarketLoginError);
        assertTrue(mapper.forErrorWrapper(error(401, SsoErrorEnum.ACCOUNT_LOCKED_ERROR), false) instanceof AccountLockedMessage);
        // The same error under another status maps to nothing: LOGIN_FAILED is matched only at
        // 401, and UNKNOWN_ERROR is matched at no status.
        assertNull(mapper.forErrorWrapper(error(400, SsoErrorEnum.LOGIN_FAILED), false));
        assertNull(mapper.forErrorWrapper(error(401, SsoErrorEnum.UNKNOWN_ERROR), false));
    }

    @Test
    public void tooManyDeviceRequestsShowTheAttemptsMessageOnlyWhenAsked() {
        // For 429 with UDID_ERROR, the flag picks the attempts-exceeded message (true) or the UDID
        // message (false).
        assertTrue(mapper.forErrorWrapper(error(429, SsoErrorEnum.UDID_ERROR), true) instanceof LoginAttemptsExceededMessage);
        assertTrue(mapper.forErrorWrapper(error(429, SsoErrorEnum.UDID_ERROR), false) instanceof UdidErrorMessage);
    }
}
