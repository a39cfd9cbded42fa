package unnamed

import com.telnono.fireblade.domain.model.sso.OtpType
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum

/**
 * Stand-in for the SSO back end (sign-in service), which the sources call (SsoApi) but don't hold:
 * nobody can sign in. Sign-in, sign-up and every call that needs the server are declined with a
 * login-failed error; token and session checks answer "not valid". No network is used.
 */
class SsoApiStandIn : SsoApi {
    private fun declined() = SsoApiException(SsoErrorResponseEntity(401, SsoErrorEnum.LOGIN_FAILED, 0, 0, null, OtpType.SMS, null))

    override fun fetchUser(accessToken: String): SessionData = throw declined()
    override fun checkToken(accessToken: String) = false
    override fun checkAccessToken(accessToken: String) = false
    override fun refreshAccessToken(publicToken: String, refreshToken: String): SsoTokenEntity2 = throw declined()
    override fun fetchUserIdentity(): SsoPublicToken2 = throw declined()
    override fun login(publicToken: String, email: String, password: String, udid: String, csrfNonce: String?, termsAccepted: Boolean): SsoExchangeEntity = throw declined()
    override fun submitForm(form: RegistrationForm): RegistrationResponse = throw declined()
    override fun registerUser(publicToken: String, profileUpdatedAt: String?, deviceId: String?): SsoExchangeEntity = throw declined()
    override fun updateProfile(update: UserUpdate, accessToken: String): Unit = throw declined()
    override fun verifySmsOtp(publicToken: String, code: String?) = false
    override fun verifyEmailOtp(publicToken: String, code: String?) = false
    override fun logout(accessToken: String): Unit = throw declined()
    override fun getProfile(): SsoPublicToken2 = throw declined()
    override fun confirmPublicToken(publicToken: String, totpCode: String?): Unit = throw declined()
    override fun revokePublicToken(publicToken: String, totpCode: String?): Unit = throw declined()
    override fun fetchPublicToken(accessToken: String): PublicTokenResponse = throw declined()
    override fun fetchAccessToken(ssoAccessToken: String): AccessTokenResponse = throw declined()
    override fun exchangeAccessCode(publicToken: String, accessCode: String): SsoExchangeEntity = throw declined()
    override fun deleteAccount(accessToken: String, aisAccessToken: String, p97AccessToken: String): Unit = throw declined()
    override fun unlinkAccount(publicToken: String, mfaCode: String?): Unit = throw declined()
    override fun changePassword(accessToken: String): Unit = throw declined()
    override fun isSessionActive(publicToken: String) = false
    override fun updateConsent(type: String, accessToken: String, value: Boolean): Unit = throw declined()
    override fun revokeTokens(accessToken: String, refreshToken: String?): Unit = throw declined()
    override fun sendEmailVerification(email: String): Unit = throw declined()
    override fun requestOtpVerificationCode(otpType: OtpType, otpToken: String?): Unit = throw declined()
    override fun refreshIdToken(accessToken: String, uuid: String, forGames: Boolean): SsoIdTokenEntity = throw declined()
    override fun loginWithOtp(publicToken: String, otpToken: String, code: String): SsoExchangeEntity = throw declined()
    override fun fetchCarWashConfig(accessToken: String): String = throw declined()
    override fun checkCarWashConfig(accessToken: String): Unit = throw declined()
}
