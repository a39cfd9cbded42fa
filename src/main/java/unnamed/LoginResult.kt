package unnamed

/** A sign-in's outcome: the signed-in user and the SSO token issued for the session. */
data class LoginResult(
    @JvmField val ssoDeviceInfo: SsoUser,
    @JvmField val ssoToken: SsoToken
)
