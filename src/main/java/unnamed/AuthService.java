/*
 * Declares the authentication operations: password login and registration, session refresh and
 * logout, code exchange, public and id tokens, account linking, devices, preferences and password
 * checks. The throws clauses set what callers must handle: most token-bearing calls may raise
 * UnauthorizedException, some add ErrorWrapperException2 or ErrorException, and the email and
 * password checks raise IOException.
 */
package unnamed;

import java.io.IOException;

public interface AuthService {
    boolean hasPendingVerification(String email) throws IOException;

    /**
     * The ttl is passed as a String, so any parsing into a duration happens in the implementation.
     */
    void updateToken(String accessToken, String refreshToken, String ttl) throws UnauthorizedException, ErrorWrapperException2;

    CarWashToken getCarWashToken(String accessToken) throws UnauthorizedException, ErrorWrapperException2, ErrorException;

    void linkAccount(String accessToken, String memberId) throws UnauthorizedException, ErrorWrapperException2;

    CodeExchangeResult exchangeCode(SsoExchangeEntity2 exchangeEntity) throws UnauthorizedException, ErrorWrapperException2, ErrorException;

    void unlinkAccount(String accessToken, String memberId) throws UnauthorizedException, ErrorWrapperException2;

    /**
     * Returns an exchange entity rather than tokens; exchangeCode takes an SsoExchangeEntity2 and
     * yields the CodeExchangeResult.
     */
    SsoExchangeEntity login(String username, String password, String connection, String scope, String device, boolean flag) throws UnauthorizedException, ErrorWrapperException2, ErrorException;

    void storeCredentials(SsoPasswordEntity ssoPasswordEntity, String accessToken) throws UnauthorizedException;

    /**
     * Declares only ErrorException, so an expired refresh token cannot surface as
     * UnauthorizedException here.
     */
    SsoExchangeEntity refreshSession(String accessToken, String refreshToken) throws ErrorException;

    void logout(String accessToken) throws UnauthorizedException, ErrorWrapperException2;

    SsoExchangeEntity register(String email, String password, String connection) throws UnauthorizedException, ErrorException;

    SsoPublicTokenEntity getPublicToken() throws ErrorException;

    void removeDevice(String accessToken, String deviceId) throws UnauthorizedException;

    void updateUser(String accessToken) throws UnauthorizedException;

    boolean verifyCredentials(String email) throws IOException;

    SessionData getSessionData(String accessToken) throws UnauthorizedException, ErrorException;

    SsoPublicTokenEntity refreshPublicToken() throws ErrorException;

    /**
     * Declares no checked exception, so callers can use it as a plain guard before token calls.
     */
    boolean isTokenValid(String accessToken);

    void updatePreferences(String accessToken, String key, boolean value) throws UnauthorizedException;

    UserInfo getUserInfo(String accessToken) throws UnauthorizedException, ErrorException;

    /**
     * Declares no checked exceptions; forceRefresh is passed through to the implementation, which
     * decides whether to bypass a held token.
     */
    SsoIdTokenEntity getIdToken(String accessToken, String refreshToken, boolean forceRefresh);

    boolean hasSession(String email, String password) throws IOException;

    SsoTokenEntity getTokens(String username, String password) throws UnauthorizedException, ErrorException;

    boolean checkPassword(String email, String password) throws IOException;

    void resetPassword(String accessToken, String password) throws UnauthorizedException;
}
