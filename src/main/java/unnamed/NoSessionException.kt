package unnamed

/** No signed-in session: no SSO token is stored. */
class NoSessionException : RuntimeException()
