/*
 * A contract for reading and saving session data: auth state, user and profile entities, session
 * settings and an AuthConfig, plus a clearSession operation.
 */
package unnamed;

public interface SessionStore
{
    SsoTokenEntity getAuthState();

    SsoIdTokenEntity getUser();

    SessionData getProfile();

    void saveUser(final SsoIdTokenEntity entity);

    void saveProfile(final SsoIdTokenEntity entity);

    SsoIdTokenEntity getCache();

    void saveSettings(final SessionData sessionData);

    void saveAuthState(final SsoTokenEntity entity);

    void clearSession();

    AuthConfig getDatabase();
}
