/*
 * Expires the token through the session's auth provider; yields null without one.
 */
package unnamed

suspend fun ExpireAuthCoroutine(session: DefaultRequestSession, authToken: String) =
        session.authProvider?.run {
            expireToken(authToken)
        }
