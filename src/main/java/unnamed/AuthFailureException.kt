package unnamed

/** The SSO back end refused the stored credentials. */
class AuthFailureException : RuntimeException()
