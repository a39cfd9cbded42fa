package unnamed

/** Keeps the signed-in user's SSO tokens: the session token and the id tokens (app and games). */
interface SsoTokenStorage {
    fun saveToken(token: SsoTokenEntity?)

    fun getToken(): SsoTokenEntity?

    fun saveIdToken(idToken: SsoIdTokenEntity)

    fun getIdToken(): SsoIdTokenEntity?

    fun saveIdTokenForGames(idTokenForGames: SsoIdTokenEntity)

    fun getIdTokenForGames(): SsoIdTokenEntity?

    fun clear()
}
