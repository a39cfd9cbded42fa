package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.sso.OtpType
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import org.koin.core.context.GlobalContext

/**
 * Stand-in for the SSO back end (sign-in service), which the sources call (SsoApi) but don't hold; sign-in services
 * are not rebuilt: a plain one that lets a user in. Its accounts are the back end's stand-in's (its account routes'
 * sso/accounts, at the address the resources set for the account service), so that an account registered there signs
 * in here and the tokens handed out here name the account there: an e-mail with a password signs in (an unknown
 * e-mail gets an account on its first sign-in, a known one with another password is refused as invalid
 * credentials, and locked for the process on the fifth such try); an account with two-factor on (its "twoFactor") asks
 * for the SMS code; tokens handed out are checked, refreshed and revoked on the account; the codes sent (e-mail, SMS)
 * are written to the log and the output, and only they verify; an account's e-mail code (the registration's, or one sent
 * again) is the access code that its confirmation link carries. The public tokens and the last registration are kept
 * in memory for the process. A call that the back end can't answer is declined with a login-failed error.
 */
class SsoApiStandIn : SsoApi {
    private companion object {
        val publicTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()
        @Volatile var registered: String? = null
    }

    private fun declined() = SsoApiException(SsoErrorResponseEntity(401, SsoErrorEnum.LOGIN_FAILED, 0, 0, null, OtpType.SMS, null))

    /** The back end's answer to [method] on [path] (under the account service's address), null when there is none. */
    private fun send(method: String, path: String, body: JsonObject? = null): JsonObject? = try {
        val base = GlobalContext.get().get<Context>().getString(R.string.retail_base_url)
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        if (connection.responseCode == 200) connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject } else null
    } catch (e: Exception) {
        null
    }

    /** The account whose [field] is (or, for the token lists, holds) [value]. */
    private fun find(field: String, value: String?): JsonObject? =
        value?.let { send("GET", "sso/accounts?$field=" + URLEncoder.encode(it, "UTF-8")) }

    private fun save(account: JsonObject) = send("PUT", "sso/accounts/" + account["uuid"].asString, account) ?: throw declined()

    private fun owner(accessToken: String?) = find("accessTokens", accessToken) ?: throw declined()

    private fun JsonObject.text(field: String) = get(field)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.consent(type: String) = getAsJsonObject("consents")[type]?.asBoolean ?: false

    private fun newAccount(email: String, password: String, phone: String?) = JsonObject().apply {
        addProperty("uuid", UUID.randomUUID().toString())
        addProperty("email", email)
        addProperty("password", password)
        addProperty("firstName", email.substringBefore('@'))
        addProperty("phoneNumber", phone)
        add("consents", JsonObject().apply { addProperty("tos", true) })
    }

    /** Sends a new code for the account (its [field]) and writes it to the log. */
    private fun sendCode(account: JsonObject, field: String, by: String) {
        val code = "%06d".format(Random.nextInt(1_000_000))
        account.addProperty(field, code)
        save(account)
        "The $by code for ${account.text("email")} is $code".let { Log.i("SsoApiStandIn", it); println("SsoApiStandIn: $it") }
    }

    private fun profile(account: JsonObject) = SsoProfileData(account.text("firstName")!!, account.text("email")!!, account.text("phoneNumber"), null, null,
        account.text("udid"), if (account.has("twoFactor")) "sms" else "", account.text("phoneNumber"))

    private fun consents(account: JsonObject) = SsoConsents(account.consent("loyaltyOptIn"), account.consent("paymentsOptIn"), account.consent("newsletters"),
        account.consent("mobileNewsletters"), account.consent("tos"))

    /** Hands the account a new pair of tokens (in place of [replaced]'s pair, if given). */
    private fun tokens(account: JsonObject, replaced: String? = null): SsoTokenEntity {
        val access = account.getAsJsonArray("accessTokens") ?: JsonArray().also { account.add("accessTokens", it) }
        val refresh = account.getAsJsonArray("refreshTokens") ?: JsonArray().also { account.add("refreshTokens", it) }
        (0 until refresh.size()).firstOrNull { refresh[it].asString == replaced }?.let { access.remove(it); refresh.remove(it) }
        val token = SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-" + UUID.randomUUID(), "refresh-" + UUID.randomUUID())
        access.add(token.accessToken)
        refresh.add(token.refreshToken)
        account.remove("failedSignIns")
        save(account)
        return token
    }

    private fun signIn(account: JsonObject): SsoExchangeEntity = tokens(account).let {
        SsoExchangeEntity(account.text("uuid")!!, it.accessToken, it.refreshToken, profile(account), SsoPaymentsEntity(false), SsoLoyaltyEntity(null),
            consents(account), 3600, arrayListOf<Any>())
    }

    private fun publicToken() = SsoPublicTokenEntity("public-" + UUID.randomUUID(), "Bearer", "app").also { publicTokens += it.token }

    override fun fetchUser(accessToken: String): SessionData =
        owner(accessToken).let { SessionData(it.text("uuid")!!, profile(it), SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), consents(it)) }
    override fun checkToken(accessToken: String) = find("accessTokens", accessToken) != null
    override fun checkAccessToken(accessToken: String) = find("accessTokens", accessToken) != null
    override fun refreshAccessToken(publicToken: String, refreshToken: String): SsoTokenEntity =
        tokens(find("refreshTokens", refreshToken) ?: throw declined(), refreshToken)
    override fun fetchUserIdentity(): SsoPublicTokenEntity = publicToken()
    override fun login(publicToken: String, email: String, password: String, udid: String, csrfNonce: String?, termsAccepted: Boolean): SsoExchangeEntity {
        val account = find("email", email) ?: newAccount(email, password, null)
        if (!account.has("locked") && account.text("password") != password) {
            val failed = (account["failedSignIns"]?.asInt ?: 0) + 1
            account.addProperty("failedSignIns", failed)
            if (failed >= 5) account.addProperty("locked", true)
            save(account)
            if (failed < 5) throw SsoApiException(SsoErrorResponseEntity(401, SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR, failed, 5, null, OtpType.SMS, null))
        }
        if (account.has("locked")) throw SsoApiException(SsoErrorResponseEntity(401, SsoErrorEnum.ACCOUNT_LOCKED_ERROR, 5, 5, null, OtpType.SMS, null))
        account.addProperty("udid", udid)
        if (account.has("twoFactor")) {
            account.addProperty("otpToken", "otp-" + UUID.randomUUID())
            save(account)
            throw SsoApiException(SsoErrorResponseEntity(401, SsoErrorEnum.OTP_REQUIRED, 0, 0, account.text("otpToken"), OtpType.SMS,
                account.text("phoneNumber")?.let { "***" + it.takeLast(4) }))
        }
        return signIn(account)
    }
    override fun submitForm(form: RegistrationForm): RegistrationResponse {
        if (find("email", form.email) != null) throw SsoApiException(SsoErrorResponseEntity(400, SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR, 0, 0, null, OtpType.EMAIL, null))
        val account = newAccount(form.email, form.password, form.phone)
        account.addProperty("zipCode", form.zipCode)
        account.getAsJsonObject("consents").apply { addProperty("tos", form.termsAccepted); addProperty("newsletters", form.marketingAccepted) }
        save(account)
        return RegistrationResponse(account.text("uuid")!!).also { registered = it.registrationId }
    }
    override fun registerUser(publicToken: String, profileUpdatedAt: String?, deviceId: String?): SsoExchangeEntity =
        signIn(find("uuid", registered) ?: throw declined()).also { registered = null }
    override fun updateProfile(update: UserUpdate, accessToken: String) {
        val account = owner(accessToken)
        update.firstName?.let { account.addProperty("firstName", it) }
        update.phoneNumber?.let { account.addProperty("phoneNumber", it) }
        update.udid?.let { account.addProperty("udid", it) }
        save(account)
    }
    override fun verifySmsOtp(publicToken: String, code: String?) = find("otpCode", code)?.also { it.remove("otpCode"); save(it) } != null
    override fun verifyEmailOtp(publicToken: String, code: String?) =
        find("emailCode", code)?.also { it.remove("emailCode"); it.addProperty("emailVerified", true); save(it) } != null
    override fun logout(accessToken: String) {
        owner(accessToken)
        revokeTokens(accessToken, null)
    }
    override fun getProfile(): SsoPublicTokenEntity = publicToken()
    override fun confirmPublicToken(publicToken: String, totpCode: String?) {
        if (publicToken !in publicTokens) throw declined()
    }
    override fun revokePublicToken(publicToken: String, totpCode: String?) {
        if (!publicTokens.remove(publicToken)) throw declined()
    }
    override fun fetchPublicToken(accessToken: String): PublicTokenResponse = owner(accessToken).let { PublicTokenResponse(publicToken().token) }
    override fun fetchAccessToken(ssoAccessToken: String): AccessTokenResponse =
        owner(ssoAccessToken).let { it.addProperty("accessCode", "code-" + UUID.randomUUID()); save(it); AccessTokenResponse(it.text("accessCode")!!) }
    override fun exchangeAccessCode(publicToken: String, accessCode: String): SsoExchangeEntity =
        signIn((find("accessCode", accessCode) ?: find("emailCode", accessCode)?.apply { remove("emailCode"); addProperty("emailVerified", true) } ?: throw declined())
            .apply { remove("accessCode") })
    override fun deleteAccount(accessToken: String, aisAccessToken: String, p97AccessToken: String) {
        send("DELETE", "sso/accounts/" + owner(accessToken).text("uuid")) ?: throw declined()
    }
    override fun unlinkAccount(publicToken: String, mfaCode: String?) {
        if (!publicTokens.remove(publicToken)) throw declined()
    }
    override fun changePassword(accessToken: String) {
        owner(accessToken)
    }
    override fun isSessionActive(publicToken: String) = publicToken in publicTokens
    override fun updateConsent(type: String, accessToken: String, value: Boolean) {
        owner(accessToken).let { it.getAsJsonObject("consents").addProperty(type, value); save(it) }
    }
    override fun revokeTokens(accessToken: String, refreshToken: String?) {
        val account = find("accessTokens", accessToken) ?: find("refreshTokens", refreshToken) ?: return
        val access = account.getAsJsonArray("accessTokens")
        val refresh = account.getAsJsonArray("refreshTokens")
        (access.size() - 1 downTo 0).filter { access[it].asString == accessToken || refresh[it].asString == refreshToken }.forEach { access.remove(it); refresh.remove(it) }
        save(account)
    }
    override fun sendEmailVerification(email: String) = sendCode(find("email", email) ?: throw declined(), "emailCode", "e-mail verification")
    override fun requestOtpVerificationCode(otpType: OtpType, otpToken: String?) = sendCode(find("otpToken", otpToken) ?: throw declined(), "otpCode", "$otpType")
    override fun refreshIdToken(accessToken: String, uuid: String, forGames: Boolean): SsoIdTokenEntity =
        owner(accessToken).takeIf { it.text("uuid") == uuid }?.let { SsoIdTokenEntity(idToken(uuid), System.currentTimeMillis() / 1000 + 3600) } ?: throw declined()

    /** An unsigned JWT whose subject is the account's uuid, so that the back ends know the user by it. */
    private fun idToken(uuid: String) = listOf("{\"alg\":\"none\"}", "{\"sub\":\"$uuid\",\"jti\":\"${UUID.randomUUID()}\"}")
        .joinToString(".", postfix = ".") { java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    override fun loginWithOtp(publicToken: String, otpToken: String, code: String): SsoExchangeEntity {
        val account = find("otpToken", otpToken) ?: throw declined()
        if (account.text("otpCode") != code) throw SsoApiException(SsoErrorResponseEntity(401, SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR, 0, 0, null, OtpType.SMS, null))
        account.remove("otpToken")
        account.remove("otpCode")
        return signIn(account)
    }
    override fun fetchCarWashConfig(accessToken: String): String = owner(accessToken).let {
        if (!it.has("carWash")) throw declined()
        if (!it.has("carWashToken")) { it.addProperty("carWashToken", UUID.randomUUID().toString()); save(it) }
        it.text("carWashToken")!!
    }
    override fun checkCarWashConfig(accessToken: String) {
        owner(accessToken).let { if (!it.has("carWash")) { it.add("carWash", JsonObject()); save(it) } }
    }
}
