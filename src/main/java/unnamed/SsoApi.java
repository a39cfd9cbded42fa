/*
 * Each call returns its answer directly, with no callback or future in its signature, so the
 * result or an exception arrives on the calling thread. Calls are keyed by one of three token
 * kinds: the access token, the public token or the refresh token. Only the methods that declare
 * SsoApiException list it in their signatures.
 */
package unnamed;

import com.telnono.fireblade.domain.model.sso.OtpType;

/**
 * The SSO back end as AuthRepositoryImpl calls it: tokens, the user, sign-in, sign-up, one-time
 * codes, account links and consents. The calls whose failure the repository shows to the user
 * throw SsoApiException with the server's error.
 */
public interface SsoApi {
    SessionData fetchUser(String accessToken);

    /**
     * This and checkAccessToken take the same single access token and both answer with a plain
     * boolean.
     */
    boolean checkToken(String accessToken);

    boolean checkAccessToken(String accessToken);

    /**
     * Both the public token and the refresh token must be supplied to get a new token entity.
     */
    SsoTokenEntity refreshAccessToken(String publicToken, String refreshToken);

    SsoPublicTokenEntity fetchUserIdentity();

    /**
     * Alongside the credentials, login carries a device id, a nonce and whether the terms were
     * accepted, all passed through as given.
     */
    SsoExchangeEntity login(String publicToken, String email, String password, String udid, String csrfNonce, boolean termsAccepted) throws SsoApiException;

    RegistrationResponse submitForm(RegistrationForm form) throws SsoApiException;

    SsoExchangeEntity registerUser(String publicToken, String profileUpdatedAt, String deviceId);

    void updateProfile(UserUpdate update, String accessToken) throws SsoApiException;

    boolean verifySmsOtp(String publicToken, String code);

    boolean verifyEmailOtp(String publicToken, String code);

    void logout(String accessToken) throws SsoApiException;

    SsoPublicTokenEntity getProfile();

    void confirmPublicToken(String publicToken, String totpCode) throws SsoApiException;

    void revokePublicToken(String publicToken, String totpCode) throws SsoApiException;

    PublicTokenResponse fetchPublicToken(String accessToken) throws SsoApiException;

    AccessTokenResponse fetchAccessToken(String ssoAccessToken);

    SsoExchangeEntity exchangeAccessCode(String publicToken, String accessCode);

    /**
     * Three separate access tokens are sent in one call, one for each back end named in the
     * parameters.
     */
    void deleteAccount(String accessToken, String aisAccessToken, String p97AccessToken);

    void unlinkAccount(String publicToken, String mfaCode);

    void changePassword(String accessToken);

    boolean isSessionActive(String publicToken);

    void updateConsent(String type, String accessToken, boolean value);

    void revokeTokens(String accessToken, String refreshToken);

    void sendEmailVerification(String email) throws SsoApiException;

    void requestOtpVerificationCode(OtpType otpType, String otpToken) throws SsoApiException;

    /**
     * The forGames flag is passed with the access token and uuid when a new id token is asked for.
     */
    SsoIdTokenEntity refreshIdToken(String accessToken, String uuid, boolean forGames);

    /**
     * A one-time-code sign-in takes the public token, the code's token and the code itself, and it
     * can throw SsoApiException.
     */
    SsoExchangeEntity loginWithOtp(String publicToken, String otpToken, String code) throws SsoApiException;

    String fetchCarWashConfig(String accessToken);

    void checkCarWashConfig(String accessToken);
}
