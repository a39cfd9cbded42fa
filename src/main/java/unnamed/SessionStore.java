package unnamed;

/**
 * Storage for auth state, user, profile and settings; clearSession wipes the session.
 */
public interface SessionStore
{
    SsoTokenEntity getAuthState();

    SsoIdTokenEntity getUser();

    SessionData getProfile();

    void saveUser(final SsoIdTokenEntity p0);

    void saveProfile(final SsoIdTokenEntity p0);

    SsoIdTokenEntity getCache();

    void saveSettings(final SessionData p0);

    void saveAuthState(final SsoTokenEntity p0);

    void clearSession();

    AuthConfig getDatabase();
}
