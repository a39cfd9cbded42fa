/*
 * Contract between the use cases and the SSO session store: token reads and refreshes, the user
 * profile, sign-in, registration, account changes and settings consent. Callers check a Result for
 * Success before reading its data, as ContactApiHandler and ConnectorEventUseCase do with
 * forceRefreshToken, and pass any other Result on through ResultMapper.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.sso.OtpType;
import com.telnono.fireblade.domain.model.sso.SettingsConsentType;

/**
 * The signed-in user's SSO session as the use cases see it: tokens, the user, sign-in, sign-up
 * and consent (AuthRepositoryImpl implements it). Every call answers a Result.
 */
public interface ContactRepository {
    Result<SsoToken> getSsoToken();

    /**
     * The return is a raw Result here and on the other untyped calls, so the caller casts the
     * Success data itself and the data's type is set by the implementation.
     */
    Result getUser(DataPolicy dataPolicy);

    void setUser(SsoUser user);

    void saveSsoToken(SsoToken ssoToken);

    Result<KrakenRegistration> submitForm(RegistrationForm form);

    Result<Boolean> clearSession(SsoToken ssoToken, DataStatus dataStatus);

    Result<Boolean> checkTokenValidity();

    Result<Boolean> checkAccessToken();

    Result refreshSsoToken();

    Result<SsoPublicToken> getUserIdentity();

    Result login(String publicToken, String email, String password, String udid, String csrfNonce, boolean termsAccepted);

    Result registerUser(String publicToken, String profileUpdatedAt, String deviceId);

    Result updateProfile(UserUpdate update, String accessToken);

    Result<Boolean> verifyOtp(OtpType otpType, String code);

    Result<VoidValue> logoutRemote(String accessToken);

    Result<SsoPublicToken> getProfile();

    Result<Boolean> confirmPublicToken(String publicToken, String totpCode);

    Result<Boolean> revokePublicToken(String publicToken, String totpCode);

    Result<String> fetchPublicToken(String accessToken);

    Result<AccessCodeHolder> fetchAccessToken(String ssoAccessToken);

    Result exchangeAccessCode(String publicToken, String accessCode);

    Result loginWithOtp(String publicToken, String otpToken, String code);

    Result<String> fetchCarWashConfig(String accessToken);

    Result<VoidValue> checkCarWashConfig(String accessToken);

    /** Deletes the account, with its SSO, AIS and P97 tokens (the deletion's call; it was named linkAccounts here). */
    Result<VoidValue> deleteAccount(String accessToken, String aisAccessToken, String p97AccessToken);

    Result<VoidValue> unlinkAccount(String publicToken, String mfaCode);

    Result changePassword(String accessToken);

    Result<Boolean> isSessionActive();

    Result updateConsent(SettingsConsentType type, boolean value);

    /**
     * Returns Success rather than Result, as getLocalSettings and setSettings do, so callers have
     * no failure case to branch on.
     */
    Success getSettings();

    Success getLocalSettings();

    Success setSettings(long timeMs, boolean sent);

    /**
     * Its Success carries an IdTokenHolder, whose idToken the payment method and Fuel Rewards
     * calls send; ContactApiHandler and ConnectorEventUseCase both pass false.
     */
    Result forceRefreshToken(boolean callback);

    Result getAccessToken();

    Result<VoidValue> sendEmailVerification(String email);
    Result<VoidValue> requestOtpVerificationCode(OtpType otpType, String otpToken);
}
