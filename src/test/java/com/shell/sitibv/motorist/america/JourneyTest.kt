package com.shell.sitibv.motorist.america

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.find
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.next
import com.shell.sitibv.motorist.america.start.open
import com.shell.sitibv.motorist.america.start.press
import com.shell.sitibv.motorist.america.start.signIn
import com.shell.sitibv.motorist.america.start.texts
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.presentation.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionActivity
import com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity
import com.telnono.fireblade.presentation.profiledetails.ProfileDetailsActivity
import com.telnono.fireblade.presentation.profiledetails.security.SecurityProfileActivity
import com.telnono.fireblade.presentation.settings.SettingsActivity
import com.telnono.fireblade.presentation.termsandprivacy.ReacceptTermsActivity
import com.telnono.fireblade.presentation.termsandprivacy.TermsAndPrivacyActivity
import com.telnono.fireblade.presentation.sso.SsoLoginActivity
import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity
import com.telnono.fireblade.presentation.sso.register.SsoVerifyEmailActivity
import com.telnono.fireblade.presentation.sso.register.error.SsoRegistrationErrorActivity
import com.telnono.fireblade.presentation.widget.SSOWidgetActivity
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import com.telnono.fireblade.presentation.profiledetails.edit.EditProfileActivity
import com.telnono.fireblade.presentation.sso.invalidcredentials.SsoInvalidCredentialsActivity
import com.telnono.fireblade.presentation.sso.accountlocked.SsoAccountLockedActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import com.telnono.fireblade.domain.model.sso.OtpType
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum
import com.telnono.fireblade.presentation.sso.mfa.SsoOtpLoginActivity
import com.telnono.fireblade.presentation.sso.mfa.info.SsoOtpInfoActivity
import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountActivity
import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountProcessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ConfirmDialogFragment
import unnamed.AuthSessionStore
import unnamed.PaymentsCreatePinFragment
import unnamed.PinEntryFragment
import unnamed.PinLockedErrorFragment
import unnamed.PinUnknownErrorFragment
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoOtpLoginParams
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.SsoTokenEntity

/**
 * A user's journeys across screens from the app's start (its Koin, the splash), each screen built from the
 * intent the one before started, with the back end on this machine: a fresh install to the home, a sign-out
 * and a change of market back to the welcome. The SSO service is the test's own (its accounts, answers and refusals
 * set here; SignInJourneyTest goes through the app's stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {
    private var backEnd: HttpServer? = null
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    val authorizations = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        DeviceKeyStore.install()
        // Port 8080 may still be held by another run's back end on this machine: wait for it.
        var server: HttpServer? = null
        for (i in 0 until 600) { server = try { HttpServer.create(InetSocketAddress("localhost", 8080), 0) } catch (e: java.net.BindException) { null }; if (server != null) break; Thread.sleep(100) }
        backEnd = server!!.apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI)
                exchange.requestHeaders.getFirst("Authorization")?.let { authorizations.add(it) }
                val terms = exchange.requestURI.path.startsWith("/android/content/tcpp/")
                val body = (if (terms) "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost/terms\",\"raw\":\"\"}," +
                    "\"privacyPolicy\":{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}}}" else "{}").toByteArray()
                exchange.sendResponseHeaders(if (terms) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
    }

    val ssoCalls = java.util.concurrent.CopyOnWriteArrayList<String>()
    val profileUpdates = java.util.concurrent.CopyOnWriteArrayList<unnamed.UserUpdate>()

    /** The SSO service as a test's own answer: it signs Alex in and out. */
    private fun ssoAccepts(otpRequired: Boolean = false, refused: SsoErrorEnum? = null, attempts: Int = 4, updateRefused: Boolean = false) {
        // The e-mail signed in names the user: Alex (user-1, access-1, the default) or another (Bea: user-Bea, access-Bea).
        var name = "Alex"
        fun profile() = SsoProfileData(name, "${name.lowercase()}@example.com", null, "metric", null, "udid-1", "", null)
        fun uuid() = if (name == "Alex") "user-1" else "user-$name"
        val sso = object : unnamed.SsoApi by unnamed.SsoApiStandIn() {
            override fun fetchUserIdentity() = unnamed.SsoPublicTokenEntity("public-1", "Bearer", "app").also { ssoCalls += "fetchUserIdentity" }
            override fun getProfile() = unnamed.SsoPublicTokenEntity("public-2", "Bearer", "app").also { ssoCalls += "getProfile" }
            override fun login(publicToken: String?, email: String?, password: String?, udid: String?, csrfNonce: String?, termsAccepted: Boolean) =
                if (otpRequired) throw unnamed.SsoApiException(unnamed.SsoErrorResponseEntity(401, SsoErrorEnum.OTP_REQUIRED, 0, 0, "otp-1", OtpType.SMS, "***0100"))
                else if (refused != null) throw unnamed.SsoApiException(unnamed.SsoErrorResponseEntity(401, refused, attempts, 5, null, OtpType.SMS, null))
                else { ssoCalls += "login($publicToken, $email, $password)"; name = email!!.substringBefore('@').replaceFirstChar { it.uppercase() }; exchange }
            override fun loginWithOtp(publicToken: String?, otpToken: String?, code: String?) = exchange.also { ssoCalls += "loginWithOtp($publicToken, $otpToken, $code)"
                if (code == "000000") throw unnamed.SsoApiException(unnamed.SsoErrorResponseEntity(401, SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR, 4, 5, null, OtpType.SMS, null)) }
            override fun requestOtpVerificationCode(otpType: OtpType?, otpToken: String?) { ssoCalls += "requestOtpVerificationCode($otpType, $otpToken)" }
            override fun sendEmailVerification(email: String) { ssoCalls += "sendEmailVerification($email)" }
            val exchange get() = unnamed.SsoExchangeEntity(uuid(), if (name == "Alex") "access-1" else "access-$name", "refresh-1", profile(), SsoPaymentsEntity(false), SsoLoyaltyEntity(null),
                    SsoConsents(false, false, false, false, true), 3600, arrayListOf<Any>())
            override fun logout(accessToken: String?) { ssoCalls += "logout($accessToken)" }
            override fun refreshAccessToken(publicToken: String?, refreshToken: String?) =
                unnamed.SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-2", "refresh-2").also { ssoCalls += "refreshAccessToken($publicToken, $refreshToken)" }
            override fun fetchAccessToken(ssoAccessToken: String?) = unnamed.AccessTokenResponse("code-1").also { ssoCalls += "fetchAccessToken($ssoAccessToken)" }
            override fun updateConsent(type: String?, accessToken: String?, value: Boolean) { ssoCalls += "updateConsent($type, $accessToken, $value)" }
            override fun updateProfile(update: unnamed.UserUpdate?, accessToken: String?) { ssoCalls += "updateProfile(${update?.firstName}, $accessToken)"; profileUpdates += update
                if (updateRefused) throw unnamed.SsoApiException(unnamed.SsoErrorResponseEntity(500, SsoErrorEnum.UNKNOWN_ERROR, 0, 0, null, null, null)) }
            override fun deleteAccount(accessToken: String?, aisAccessToken: String?, p97AccessToken: String?) { ssoCalls += "deleteAccount($accessToken, $aisAccessToken, $p97AccessToken)" }
            override fun refreshIdToken(accessToken: String?, uuid: String?, forGames: Boolean) = unnamed.SsoIdTokenEntity(if (accessToken == "access-1") "id-1" else "id-$accessToken", System.currentTimeMillis() / 1000 + 3600)
            override fun checkToken(accessToken: String?) = true
            override fun checkAccessToken(accessToken: String?) = true
            override fun fetchUser(accessToken: String?): SessionData = SessionData(uuid(), profile(), SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(),
                SsoConsents(false, false, false, false, true)).also { ssoCalls += "fetchUser($accessToken)" }
        }
        org.koin.core.context.loadKoinModules(org.koin.dsl.module { factory<unnamed.SsoApi> { sso } })
    }

    @After
    fun tearDown() {
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        // The AIS profile and offers the gateway last answered are static.
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        GlobalContext.stopKoin()
    }

    /** Taps the row of the screen's list that shows [text]. */
    private fun tap(screen: Activity, text: String, height: Int) {
        val list = find(screen.window.decorView, RecyclerView::class.java)!!
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // The rows may come from a use case run off the main thread (the market selection's markets do): laid out until the one with [text] is in.
        idleUntil { list.measure(0, 0); list.layout(0, 0, 1000, height); rows().any { row -> texts(row).any { text in it && "banner" !in it } } }
        rows().first { row -> texts(row).any { text in it && "banner" !in it } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun acceptTerms(version: String = "7.10.0") {
        GlobalContext.get().get<SharedPreferences>().edit().putString("terms_and_conditions_accepted", "{\"url\":\"http://localhost/terms\",\"raw\":\"\"}")
            .putString("privacy_policy_accepted", "{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}")
            .putString("terms_and_conditions_accepted_version", version).commit()
    }

    private fun signIn(expiresAt: Long = System.currentTimeMillis() + 3600_000) {
        val session = GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        session.saveAuthState(SsoTokenEntity(expiresAt, "access-1", "refresh-1"))
        session.saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
    }

    /** A fresh install: market selection, the splash again, the welcome, the sign-in screen, and once signed in the home, and the next start too. */
    @Test
    fun aFreshInstallGoesFromMarketSelectionThroughTheWelcomeAndTheSignInToTheHome() {
        ssoAccepts()
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screen = open(next(screen, CountrySelectionActivity::class.java))
        tap(screen, "United States", 2000)
        screen = open(next(screen, SplashActivity::class.java))
        screen = open(next(screen, WelcomeActivity::class.java))
        press(find(screen.window.decorView, ShellStickyButtons::class.java)!!.secondaryButton)
        screen = open(next(screen, SsoLoginActivity::class.java))
        screen.findViewById<ShellIconEditText>(R.id.ssoLoginEmail)!!.text = "alex@example.com"
        screen.findViewById<ShellPasswordEditText>(R.id.ssoLoginPassword)!!.text = "secret"
        press(screen.findViewById(R.id.ssoLoginButton)!!)
        // Notifications not allowed yet: the permission screen first; "yes please" asks the system, whose answer goes on to the home.
        screen = open(next(screen, NotificationPermissionActivity::class.java))
        press(find(screen.window.decorView, ShellStickyButtons::class.java)!!.primaryButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).nextStartedActivity.action)
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        assertTrue(android.Manifest.permission.POST_NOTIFICATIONS in screen.packageManager.getPackageInfo(screen.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        screen = open(next(screen, HomeActivity::class.java))
        assertTrue(ssoCalls.toString(), "login(public-1, alex@example.com, secret)" in ssoCalls)
        // The home's title takes the user's name from a read run off the main thread.
        idleUntil { "Home screen: Alex" in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), "Home screen: Alex" in texts(screen.window.decorView))
        // The terms the welcome showed were accepted by going on: the next start goes home.
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), HomeActivity::class.java)
    }

    /** The permission screen as a sign-in opens it: its "no thanks" goes on to the home without asking the system. */
    @Test
    fun noThanksOnTheNotificationPermissionScreenGoesToTheHome() {
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        unnamed.SsoLoginNavigator(from).showSheet(unnamed.Screen.Home(null))
        val screen = open(next(from, NotificationPermissionActivity::class.java))
        press(find(screen.window.decorView, ShellStickyButtons::class.java)!!.secondaryButton)
        next(screen, HomeActivity::class.java)
        assertEquals(null, shadowOf(screen).lastRequestedPermission)
    }

    /** A sign-in the SSO asks a code for: the code screen, which tells of a refused code, and the right code signs the user in to the home (notifications allowed: no permission screen). */
    @Test
    fun aSignInWithACodeGoesOnToTheHome() {
        ssoAccepts(otpRequired = true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val welcome = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        var screen = open(welcome)
        press(find(screen.window.decorView, ShellStickyButtons::class.java)!!.secondaryButton)
        screen = open(next(screen, SsoLoginActivity::class.java))
        screen.findViewById<ShellIconEditText>(R.id.ssoLoginEmail)!!.text = "alex@example.com"
        screen.findViewById<ShellPasswordEditText>(R.id.ssoLoginPassword)!!.text = "secret"
        press(screen.findViewById(R.id.ssoLoginButton)!!)
        screen = open(next(screen, SsoOtpLoginActivity::class.java))
        // A code the SSO refuses: the code screen stays, its field tells so and takes another code.
        val code = screen.findViewById<ShellIconEditText>(R.id.otpLoginCode)!!
        code.text = "000000"
        press(screen.findViewById(R.id.nextPrimaryButton)!!)
        idleUntil(50) { code.binding.requirement.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.app_mfa_otp_error_verify), code.binding.requirement.text.toString())
        assertTrue(code.binding.editText.isEnabled)
        assertNull(shadowOf(screen).nextStartedActivity)
        code.text = "123456"
        press(screen.findViewById(R.id.nextPrimaryButton)!!)
        screen = open(next(screen, HomeActivity::class.java))
        assertTrue(ssoCalls.toString(), ssoCalls.any { it.startsWith("loginWithOtp(") && it.endsWith(", otp-1, 123456)") })
        // The home's title takes the user's name from a read run off the main thread.
        idleUntil { "Home screen: Alex" in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), "Home screen: Alex" in texts(screen.window.decorView))
        // The primary-device box, checked by default: the device's id is the account's udid.
        idleUntil(50) { profileUpdates.isNotEmpty() }
        val deviceId = (GlobalContext.get().get<unnamed.BuildConfigProvider>().buildType.data as unnamed.DeviceInfo).deviceId
        assertEquals(setOf(unnamed.UserUpdate(null, deviceId, null)), profileUpdates.toSet())
    }

    /** The code screen's "send again" opens the code's info, whose SMS resend asks the SSO for a new code by SMS and says so; its help row opens the help page. */
    @Test
    fun theCodesInfoSendsTheCodeAgainBySms() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val code = open(Intent(RuntimeEnvironment.getApplication(), SsoOtpLoginActivity::class.java).putExtra("data", SsoOtpLoginParams("otp-1", "***0100")))
        code.findViewById<View>(R.id.otpLoginSendAgain)!!.performClick()
        val info = open(next(code, SsoOtpInfoActivity::class.java))
        val sms = info.getString(R.string.app_2fa_otp_info_details_resend_sms_button, "***0100")
        assertTrue(texts(info.window.decorView).toString(), sms in texts(info.findViewById(R.id.ssoOtpInfoResendPrimaryButton)!!))
        ssoCalls.clear()
        press(info.findViewById(R.id.ssoOtpInfoResendPrimaryButton)!!)
        idleUntil(100) { info.getString(R.string.app_2fa_otp_info_details_resend_sms_snackbar) in texts(info.window.decorView) }
        assertEquals(listOf("requestOtpVerificationCode(SMS, otp-1)"), ssoCalls)
        assertTrue(texts(info.window.decorView).toString(), info.getString(R.string.app_2fa_otp_info_details_resend_sms_snackbar) in texts(info.window.decorView))
        info.findViewById<View>(R.id.ssoOtpInfoHelpItem)!!.performClick()
        next(info, com.telnono.fireblade.presentation.uspayments.WebViewActivity::class.java)
    }

    /** An account deleted from the profile details: the SSO deletes it, its Fuel Rewards session goes, and the app starts over at the welcome, as does the next start. */
    @Test
    fun aDeletedAccountLeadsToTheWelcomeAndTheNextStartToo() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        val fuelRewards = GlobalContext.get().get<unnamed.ApiService>()
        kotlin.concurrent.thread { fuelRewards.saveSession(unnamed.FuelRewardsUser("m-7", 42, "Alex", "Lee", unnamed.MemberToken(Long.MAX_VALUE, "ma", "mr"))) }.join()
        var screen: Activity = open(Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity::class.java))
        screen.findViewById<View>(R.id.profileDetailsDeleteAccountButton)!!.performClick()
        screen = open(next(screen, SsoDeleteAccountActivity::class.java))
        screen.findViewById<ShellPasswordEditText>(R.id.deleteAccountPassword)!!.text = "secret"
        press(screen.findViewById(R.id.deleteAccountPrimaryButton)!!)
        var prompt: androidx.fragment.app.Fragment? = null
        idleUntil(50) { prompt = (screen as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.view != null }; prompt != null }
        assertTrue(ssoCalls.toString(), prompt != null)
        press(prompt!!.requireView().findViewById(R.id.shellStickyButtonsSecondaryButton)!!) // its "yes"
        screen = open(next(screen, SsoDeleteAccountProcessActivity::class.java))
        val deleted = screen.getString(R.string.profile_details_delete_account_success_title)
        idleUntil { deleted in texts(screen.window.decorView) }
        press(screen.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        screen = open(next(screen, SplashActivity::class.java))
        next(screen, WelcomeActivity::class.java)
        assertTrue(ssoCalls.toString(), "deleteAccount(access-1, undefined, id-1)" in ssoCalls)
        // The deleted account's Fuel Rewards session goes with it.
        var session: Any? = null
        kotlin.concurrent.thread { session = fuelRewards.currentSession }.join()
        assertTrue(session.toString(), session !is unnamed.Success<*>)
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java)
    }

    /** Terms accepted in an older version: the latest accepted (the SSO hears the consent) are kept, so the splash goes on home, and the next start too. */
    @Test
    fun acceptingTheLatestTermsGoesOnToTheHomeAndTheNextStartToo() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(version = "7.0.0"); signIn()
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screen = open(next(screen, ReacceptTermsActivity::class.java))
        press(screen.findViewById(R.id.reacceptTermsButton)!!)
        screen = open(next(screen, SplashActivity::class.java))
        next(screen, HomeActivity::class.java)
        assertEquals(listOf("updateConsent(tos, access-1, true)"), ssoCalls.filter { it.startsWith("updateConsent") })
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), HomeActivity::class.java)
    }

    /** A signed-in user whose SSO token expired: the next start goes home, where the SSO refreshes the token and the back end gets the new one. */
    @Test
    fun anExpiredSessionIsRefreshedOnTheNextStart() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn(expiresAt = System.currentTimeMillis() - 1000)
        open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), HomeActivity::class.java))
        idleUntil { "Bearer access-2" in authorizations }
        assertTrue(ssoCalls.toString(), "refreshAccessToken(public-1, refresh-1)" in ssoCalls)
        assertTrue(authorizations.toString(), "Bearer access-2" in authorizations && "Bearer access-1" !in authorizations)
        // The refreshed token is kept: the home's later calls use it without refreshing again.
        idleUntil { authorizations.size >= 3 }
        assertEquals(ssoCalls.toString(), 1, ssoCalls.count { it.startsWith("refreshAccessToken") })
    }

    /**
     * Sign-out from the More tab's account row (the profile details): the SSO hears it, the splash sends the user to the welcome, and so does the next
     * start. The analytics hits carry the signed-in user, and after the sign-out a prospect.
     */
    @Test
    fun signingOutLeadsToTheWelcomeAndTheNextStartToo() {
        val hits = java.util.concurrent.CopyOnWriteArrayList<String>()
        org.koin.core.context.loadKoinModules(org.koin.dsl.module { single<unnamed.AnalyticsSdk> {
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(unnamed.AnalyticsSdk::class.java)) { _, m, args ->
                if (m.name == "trackState") (args[1] as Map<*, *>).let { hits += "${args[0]} ${it["shellapp_user_id"]} ${it["shellapp_status"]}" }
                if (m.returnType == String::class.java) "" else null
            } as unnamed.AnalyticsSdk } })
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        val screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        signOutFromTheMoreTab(open(next(screen, HomeActivity::class.java)) as HomeActivity) {
            assertTrue(hits.toString(), idleUntil(50) { "Profile_Details_Overview user-1 logged_in" in hits }); hits.clear() }
        assertEquals(listOf("logout(access-1)"), ssoCalls)
        assertTrue(hits.toString(), idleUntil(50) { "AppLaunch No Data prospect" in hits })
        assertTrue(hits.toString(), hits.none { "user-1" in it })
        next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java)
    }

    /** Signs out from the More tab's account row (the profile details' sign-out): the splash, then the welcome it opens. */
    private fun signOutFromTheMoreTab(home: HomeActivity, beforeSignOut: (Activity) -> Unit = {}): Activity {
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val more = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        idleUntil(100) { (more.adapter as ProfileAdapter).items.isNotEmpty() }
        more.measure(0, 0); more.layout(0, 0, 1080, 8000)
        more.findViewHolderForAdapterPosition((more.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.MY_ACCOUNT })!!.itemView.performClick()
        var screen = open(next(home, ProfileDetailsActivity::class.java))
        beforeSignOut(screen)
        screen.findViewById<View>(R.id.profileDetailsSignOutButton)!!.performClick()
        screen = open(next(screen, SplashActivity::class.java))
        return open(next(screen, WelcomeActivity::class.java))
    }

    /** Signs in from [welcome] as [email] (notifications allowed: no permission screen), to the home. */
    private fun signInFromTheWelcome(welcome: Activity, email: String): HomeActivity {
        return open(next(signIn(welcome, email, "secret"), HomeActivity::class.java)) as HomeActivity
    }

    /**
     * One user signs out and another signs in on the same device: the second is greeted by name, is offered none of the
     * first one's preferred cards, and the back ends get only the second one's tokens; the market and the payments tutorial
     * seen stay with the device.
     */
    @Test
    fun anotherUserSignedInAfterASignOutSeesOnlyTheirOwnAccount() {
        ssoAccepts()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms()
        var home = signInFromTheWelcome(open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java)), "alex@example.com")
        idleUntil { "Home screen: Alex" in texts(home.window.decorView) }
        // What Alex's payments keep on the device: the preferred card, and the payments tutorial seen.
        val card = unnamed.PaymentMethodDto(com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum.PAYPAL, false, null, null, null)
        koin.get<unnamed.ItemRepository>().apply { savePaymentMethod(card, true); savePaymentMethod(card, false) }
        koin.get<unnamed.PreferenceStore>().clearCache()
        val welcome = signOutFromTheMoreTab(home)
        authorizations.clear()
        home = signInFromTheWelcome(welcome, "bea@example.com")
        idleUntil { "Home screen: Bea" in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), "Home screen: Bea" in texts(home.window.decorView))
        assertEquals(listOf("login(public-1, alex@example.com, secret)", "logout(access-1)", "login(public-1, bea@example.com, secret)"),
            ssoCalls.filter { it.startsWith("log") })
        val presenter = home.getPresenter()
        idleUntil { authorizations.isNotEmpty() && !presenter.isLoadingMethods }
        assertNull(presenter.paymentMethodsState)
        assertTrue(authorizations.toString(), authorizations.isNotEmpty() && authorizations.none { it.endsWith("-1") })
        assertEquals("US", koin.get<SettingsStore>().storedCountry.data)
        assertEquals(true, koin.get<unnamed.PreferenceStore>().isPaymentEnabled.data)
    }

    private val banners = java.util.concurrent.CopyOnWriteArrayList<String>()

    /**
     * In Canada, Alex's and Bea's Air Miles accounts are linked at the AIS gateway and the Air Miles back end (each SSO user
     * to token, collector and cash miles), Alex's also on this device (his token kept), Bea's too where [beasTokenKept]:
     * Alex signs in, his home shows his cash miles, he signs out from the More tab and Bea signs in to her home.
     */
    private fun beaSignedInAfterAlexsAirMiles(beasTokenKept: Boolean): HomeActivity {
        val members = mapOf("user-1" to Triple("am-A", "80011111111", "95"), "user-Bea" to Triple("am-B", "80022222222", "7"))
        fun answer(exchange: com.sun.net.httpserver.HttpExchange, json: String?) {
            val body = (json ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (json != null) 200 else 404, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        backEnd!!.createContext("/ais") { exchange ->
            val member = members[exchange.requestURI.query.orEmpty().substringAfter("external_id=").substringBefore('&')]
            answer(exchange, when (exchange.requestURI.path) {
                "/ais/token/" -> "{\"access_token\":\"t1\",\"token_type\":\"Bearer\",\"expires_in\":3600}"
                "/ais/profile/search", "/ais/link" -> "{\"user\":{\"user_profile\":{\"language\":\"en\"" + (member?.let { ",\"AIR_MILES\":{\"collector_id\":\"${it.second}\"}" } ?: "") + "}}}"
                else -> null
            })
        }
        backEnd!!.createContext("/airmiles/api/member-profile/banner") { exchange ->
            val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().substringAfter("Bearer ").also { banners += it }
            answer(exchange, members.values.firstOrNull { it.first == token }?.let {
                "{\"cardNumber\":\"${it.second}\",\"memberId\":\"m\",\"firstName\":\"f\",\"tier\":\"Gold\",\"cashBalance\":${it.third},\"dreamBalance\":1200}" })
        }
        // The Air Miles login's code gives Bea's token.
        backEnd!!.createContext("/airmiles/oauth/token") { answer(it, "{\"access_token\":\"am-B\",\"refresh_token\":\"r\",\"expires_in\":3600,\"token_type\":\"Bearer\"}") }
        kotlin.concurrent.thread { GlobalContext.get().get<unnamed.AirmilesTokenDataSource>().apply {
            // Bea's kept first: each sign-in must find its own user's token, not the first kept.
            members.filterKeys { it == "user-1" || beasTokenKept }.toList().reversed().forEach { (user, m) -> saveToken(unnamed.AirmilesToken(user, m.first, "r", Long.MAX_VALUE, "Bearer")) } } }.join()
        ssoAccepts()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("CA"); commit() }
        acceptTerms()
        val home = signInFromTheWelcome(open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java)), "alex@example.com")
        idleUntil { cashMiles(home) == "95" }
        assertEquals("95", cashMiles(home))
        val welcome = signOutFromTheMoreTab(home)
        banners.clear()
        return signInFromTheWelcome(welcome, "bea@example.com")
    }

    private fun cashMiles(home: Activity) = home.findViewById<TextView>(R.id.homepageCashMilesText)?.text?.toString()

    /** Bea's home shows her cash miles, read with her token, and asks no relink; her loyalty programmes show her collector number. */
    @Test
    fun inCanadaTheNextUserSignedInAfterASignOutSeesTheirOwnAirMiles() {
        val home = beaSignedInAfterAlexsAirMiles(beasTokenKept = true)
        idleUntil { cashMiles(home) == "7" }
        assertEquals(banners.toString(), "7", cashMiles(home))
        assertEquals(listOf("am-B"), banners.distinct())
        assertTrue(home.supportFragmentManager.fragments.none { it is ConfirmDialogFragment })
        val screen = open(Intent(home, com.telnono.fireblade.presentation.loyalty.LoyaltyProgramsActivity::class.java)).window.decorView
        idleUntil { texts(screen).any { it == "80022222222" || it == "80011111111" } }
        val programmes = texts(screen)
        assertTrue(programmes.toString(), "80022222222" in programmes && "80011111111" !in programmes)
    }

    /**
     * Bea's Air Miles not yet linked on this device: her home asks her to link it, the prompt opens the Air Miles page
     * (3212), whose login keeps her token, and her home then shows her cash miles.
     */
    @Test
    fun inCanadaTheNextUserLinksTheirAirMilesFromTheRelinkPromptAfterASignOut() {
        val home = beaSignedInAfterAlexsAirMiles(beasTokenKept = false)
        var prompt: ConfirmDialogFragment? = null
        idleUntil { prompt = home.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().firstOrNull(); prompt?.view != null }
        assertTrue(texts(prompt!!.requireView()).toString(), home.getString(R.string.relink_airmiles_popup_title) in texts(prompt!!.requireView()))
        press(find(prompt!!.requireView(), ShellStickyButtons::class.java)!!.primaryButton)
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(3212, asked.requestCode)
        val page = open(asked.intent) as com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity
        val web = find(page.window.decorView, android.webkit.WebView::class.java)!!
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue((page.getPresenter() as unnamed.LoyaltyLinkPresenter).handleUrl(unnamed.AirmilesApi.REDIRECT_URI + "?code=code-B"))
        idleUntil { page.supportFragmentManager.fragments.isNotEmpty() }
        press(find(page.supportFragmentManager.fragments.single().requireView(), ShellStickyButtons::class.java)!!.primaryButton)
        assertEquals(4323, shadowOf(page).resultCode)
        // Her token is kept on the device, for the app's next start too.
        var kept: unnamed.AirmilesToken? = null
        kotlin.concurrent.thread { kept = GlobalContext.get().get<unnamed.AirmilesTokenDataSource>().findByUserId("user-Bea") }.join()
        assertEquals("am-B", kept?.accessToken)
        val again = open(Intent(home, HomeActivity::class.java))
        idleUntil { cashMiles(again) == "7" }
        assertEquals(banners.toString(), "7", cashMiles(again))
    }

    /** The PIN flow that the security's PIN row asks for (a user with a PIN: its status set), the payments back end answering its check with [refusal] (else with a token). */
    private fun pinFlowFromTheSecurityRow(payments: MutableList<String>, refusal: () -> String? = { null }): Pair<Activity, Intent> {
        backEnd!!.createContext("/wallet/pin") { exchange ->
            payments += exchange.requestMethod + " " + exchange.requestURI.path + " " + String(exchange.requestBody.readAllBytes())
            val verification = "verification" in exchange.requestURI.path
            val answer = (if (verification && refusal() != null) "{\"success\":false,\"error\":{\"key\":\"${refusal()}\",\"errorType\":\"Validation\"}}"
                else "{\"success\":true,\"response\":{\"status\":\"" + (if (verification) "tok-1" else "set") + "\"}}").toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.write(answer)
            exchange.close()
        }
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        // This device doesn't flash the typed digit, which the PIN fields mask.
        android.provider.Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.System.TEXT_SHOW_PASSWORD, 0)
        org.robolectric.util.ReflectionHelpers.setField(android.text.method.TextKeyListener.getInstance(), "mPrefsInited", false)
        val details = open(Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity::class.java))
        details.findViewById<View>(R.id.profileDetailsSecurityButton)!!.performClick()
        val security = open(next(details, SecurityProfileActivity::class.java))
        security.findViewById<View>(R.id.securityProfileChangePaymentPinButton)!!.also { assertTrue("Change payment PIN" in texts(it)) }.performClick()
        return security to next(security, PinFlowActivity::class.java)
    }

    /** Types [pin] into the PIN flow's current step. */
    private fun type(flow: PinFlowActivity, pin: String) {
        val step = flow.supportFragmentManager.fragments.first()
        val field = (step as? PinEntryFragment)?.binding?.usPaymentsEnterPinCodeTextField ?: (step as PaymentsCreatePinFragment).binding.paymentsCreatePinCodeTextField
        pin.forEach { field.binding.shellPinCodeInput.append(it.toString()) }
        // The fields' bullets and delayed focus run on the screen's clock; what the back end answers, the caller waits for.
        for (i in 0 until 20) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * The security's PIN row for a user with a PIN (its status set): the current PIN is checked, the new one entered twice is sent with the
     * check's token, the offer to keep it behind the fingerprint is declined, and the security screen confirms the change.
     */
    @Test
    fun aPinChangedFromTheSecurityRowIsCheckedSentAndConfirmed() {
        val payments = java.util.concurrent.CopyOnWriteArrayList<String>()
        val (security, asked) = pinFlowFromTheSecurityRow(payments)
        val flow = open(asked) as PinFlowActivity
        type(flow, "1111"); idleUntil { flow.supportFragmentManager.fragments.firstOrNull() is PaymentsCreatePinFragment }; type(flow, "1234")
        idleUntil { flow.getString(R.string.payments_transaction_verify_pin_subtitle) in texts(flow.window.decorView) }; type(flow, "1234")
        // The fingerprint offer comes once the back end has taken the new PIN (a request on a real thread).
        idleUntil { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Not now")
        idleUntil { flow.isFinishing && payments.size >= 3 }
        assertEquals(listOf("GET /wallet/pin/status ", "POST /wallet/pin/verification {\"pin\":\"1111\"}", "PUT /wallet/pin {\"pinToken\":\"tok-1\",\"pin\":\"1234\"}"), payments)
        assertTrue(flow.isFinishing)
        shadowOf(security).receiveResult(asked, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(security.window.decorView).toString(), security.getString(R.string.payments_transaction_pin_changed_snackbar) in texts(security.window.decorView))
    }

    /**
     * The PIN check refused by the back end: a locked PIN opens the lock screen, whose button ends the flow; another refusal the
     * unknown error's screen, whose button goes back to the PIN entry.
     */
    @Test
    fun aRefusedPinCheckOpensTheLockOrTheUnknownErrorScreen() {
        var refusal = "verify_pin_api_locked"
        val (_, asked) = pinFlowFromTheSecurityRow(java.util.concurrent.CopyOnWriteArrayList()) { refusal }
        var flow = open(asked) as PinFlowActivity
        type(flow, "1111")
        idleUntil { flow.supportFragmentManager.fragments.firstOrNull() is PinLockedErrorFragment }
        assertTrue(flow.supportFragmentManager.fragments.first() is PinLockedErrorFragment)
        assertTrue(texts(flow.window.decorView).toString(), flow.getString(R.string.verify_pin_api_locked_title) in texts(flow.window.decorView))
        press(flow.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        assertTrue(flow.isFinishing)

        refusal = "verify_pin_api_unavailable"
        flow = open(asked) as PinFlowActivity
        type(flow, "1111")
        idleUntil { flow.supportFragmentManager.fragments.firstOrNull() is PinUnknownErrorFragment }
        assertTrue(flow.supportFragmentManager.fragments.first() is PinUnknownErrorFragment)
        assertTrue(texts(flow.window.decorView).toString(), flow.getString(R.string.payments_error_get_user_pin_status_api_error_title) in texts(flow.window.decorView))
        press(flow.findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flow.supportFragmentManager.fragments.toString(), flow.supportFragmentManager.fragments.single() is PinEntryFragment)
        assertTrue(!flow.isFinishing)
    }

    /**
     * A refused sign-in: a locked account opens the locked screen, whose OK closes it; the last try the invalid-credentials
     * screen, whose reset opens the SSO widget's forgotten-password flow and whose dismiss closes it; with tries left the sign-in
     * stays and marks both fields.
     */
    private fun signInRefused(refusal: SsoErrorEnum, attempts: Int = 4): Activity {
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        ssoAccepts(refused = refusal, attempts = attempts)
        val screen = open(Intent(RuntimeEnvironment.getApplication(), SsoLoginActivity::class.java))
        screen.findViewById<ShellIconEditText>(R.id.ssoLoginEmail)!!.text = "alex@example.com"
        screen.findViewById<ShellPasswordEditText>(R.id.ssoLoginPassword)!!.text = "wrong"
        press(screen.findViewById(R.id.ssoLoginButton)!!)
        return screen
    }

    @Test
    fun aRefusedSignInOpensTheLockedOrTheInvalidCredentialsScreen() {
        val locked = open(next(signInRefused(SsoErrorEnum.ACCOUNT_LOCKED_ERROR), SsoAccountLockedActivity::class.java))
        press(find(locked.window.decorView, ShellStickyButtons::class.java)!!.primaryButton)
        assertTrue(locked.isFinishing)
        val invalid = open(next(signInRefused(SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR), SsoInvalidCredentialsActivity::class.java))
        val buttons = find(invalid.window.decorView, ShellStickyButtons::class.java)!!
        press(buttons.primaryButton)
        assertEquals(SSOWidgetFlow.FORGOT_PASSWORD, (next(invalid, SSOWidgetActivity::class.java).getSerializableExtra("data") as unnamed.FlowBuilder).flow)
        press(buttons.secondaryButton)
        assertTrue(invalid.isFinishing)
        val triesLeft = signInRefused(SsoErrorEnum.SOME_INPUTS_ARE_INVALID_ERROR, attempts = 1) as SsoLoginActivity
        idleUntil(50) { !triesLeft.getPresenter().loginStatus }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(triesLeft).nextStartedActivity)
        for (field in listOf(R.id.ssoLoginEmail, R.id.ssoLoginPassword))
            assertNotNull(find(triesLeft.findViewById(field)!!, com.google.android.material.textfield.TextInputLayout::class.java)!!.error)
    }

    /** A sign-in before the address is confirmed: the check-email screen opens for that address and sends the verification e-mail again. */
    @Test
    fun aSignInBeforeTheAddressIsConfirmedOpensTheCheckEmailScreenAndSendsTheEmail() {
        val verify = open(next(signInRefused(SsoErrorEnum.EMAIL_NOT_VERIFIED_ERROR), SsoVerifyEmailActivity::class.java))
        idleUntil(50) { "sendEmailVerification(alex@example.com)" in ssoCalls }
        assertTrue(ssoCalls.toString(), "sendEmailVerification(alex@example.com)" in ssoCalls)
        assertTrue(texts(verify.window.decorView).toString(), texts(verify.window.decorView).any { "alex@example.com" in it })
    }

    /** A name edited from the profile details: the edit shows the stored name, and the new one reaches the SSO with the session's token. */
    @Test
    fun aNameEditedFromTheProfileDetailsReachesTheSso() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        val details = open(Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity::class.java))
        details.findViewById<View>(R.id.profileDetailsEditDetailsButton)!!.performClick()
        val edit = open(next(details, EditProfileActivity::class.java))
        val name = edit.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!
        idleUntil { name.text == "Alex" }
        assertEquals("Alex", name.text)
        name.text = "Ann"
        press(edit.findViewById<View>(R.id.editProfilePrimaryButton)!!)
        idleUntil { ssoCalls.any { it.startsWith("updateProfile") } }
        assertEquals(listOf("updateProfile(Ann, access-1)"), ssoCalls.filter { it.startsWith("updateProfile") })
        val updated = edit.getString(R.string.my_profile_details_snackbar)
        idleUntil { updated in texts(edit.window.decorView) }
        val home = open(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        idleUntil { "Home screen: Ann" in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), "Home screen: Ann" in texts(home.window.decorView))
    }

    /** A name edit the SSO refuses: the error screen with the profile update's texts, whose close goes back to the edit. */
    @Test
    fun aNameEditTheSsoRefusesOpensTheErrorScreen() {
        ssoAccepts(updateRefused = true)
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        val edit = screen.get()
        val name = edit.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!
        idleUntil { name.text == "Alex" }
        name.text = "Ann"
        press(edit.findViewById<View>(R.id.editProfilePrimaryButton)!!)
        val error = open(next(edit, com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity::class.java))
        screen.pause().stop()
        val shown = texts(error.window.decorView)
        assertTrue(shown.toString(), error.getString(R.string.general_error_title) in shown && error.getString(R.string.error_profile_update_subtitle) in shown)
        assertEquals("Alex", GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance")).profile.profile.firstName)
        error.findViewById<View>(R.id.navigationIcon)!!.performClick()
        assertTrue(error.isFinishing && !edit.isFinishing)
        screen.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", name.text)
    }

    /**
     * A mobile saved from the edit (the US market asks for it): the SSO takes it with the name and the stored user keeps it;
     * back on the screen (another screen had covered it) the field still shows it, so a name saved next is sent with it.
     */
    @Test
    fun aMobileSavedFromTheEditStaysOnTheScreenAndInTheProfile() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        val edit = screen.get()
        val name = edit.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!
        val mobile = edit.findViewById<ShellIconEditText>(R.id.editProfileMobileEditText)!!
        idleUntil { name.text == "Alex" }
        assertEquals(View.VISIBLE, mobile.visibility)
        mobile.text = "5550100200"
        press(edit.findViewById<View>(R.id.editProfilePrimaryButton)!!)
        val updated = edit.getString(R.string.my_profile_details_snackbar)
        idleUntil { updated in texts(edit.window.decorView) }
        assertEquals("(555) 010-0200", profileUpdates.last().phoneNumber)
        assertEquals("Alex", profileUpdates.last().firstName)
        val users = GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        assertEquals("(555) 010-0200", users.profile.profile.mobile)
        screen.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("(555) 010-0200", mobile.text)
        name.text = "Ann"
        press(edit.findViewById<View>(R.id.editProfilePrimaryButton)!!)
        idleUntil { profileUpdates.last().firstName == "Ann" }
        assertEquals("(555) 010-0200", profileUpdates.last().phoneNumber)
        idleUntil { users.profile.profile.firstName == "Ann" }
        assertEquals("(555) 010-0200", users.profile.profile.mobile)
    }

    /** A change of market from the settings: cancelled, nothing is sent and the selection stays; confirmed, the user is signed out and welcomed in the other market. */
    @Test
    fun aChangeOfMarketSignsOutAndWelcomesInTheOtherMarket() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        var screen: Activity = open(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        tap(screen, "market selection", 5000)
        screen = open(next(screen, CountrySelectionActivity::class.java))
        tap(screen, "Canada", 2000)
        var dialog = (screen as FragmentActivity).supportFragmentManager.fragments.last()
        press(find(dialog.requireView(), ShellStickyButtons::class.java)!!.secondaryButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), ssoCalls)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(!screen.isFinishing && screen.supportFragmentManager.fragments.none { it is ConfirmDialogFragment })
        tap(screen, "Canada", 2000)
        dialog = screen.supportFragmentManager.fragments.last()
        press(find(dialog.requireView(), ShellStickyButtons::class.java)!!.primaryButton)
        screen = open(next(screen, SplashActivity::class.java))
        next(screen, WelcomeActivity::class.java)
        assertEquals(listOf("logout(access-1)"), ssoCalls)
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /android/content/tcpp/") && it.endsWith("type=ca") })
    }

    /** A forgotten password from the sign-in: the reset prompt's button opens the SSO widget on its password flow. */
    @Test
    fun aForgottenPasswordOpensTheSsoWidgetsPasswordFlow() {
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val screen = open(Intent(RuntimeEnvironment.getApplication(), SsoLoginActivity::class.java))
        screen.findViewById<View>(R.id.ssoLoginForgotPassword)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = (screen as FragmentActivity).supportFragmentManager.fragments.last()
        press(prompt.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton)!!)
        val widget = open(next(screen, SSOWidgetActivity::class.java))
        val web = find(widget.window.decorView, android.webkit.WebView::class.java)!!
        idleUntil(250) { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/forgotpassword?market=en-US&"))
    }

    /** A password change from the profile details' security: the SSO widget's change-password flow with the access code the SSO issued. */
    @Test
    fun aPasswordChangeOpensTheSsoWidgetWithAnAccessCode() {
        ssoAccepts()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        acceptTerms(); signIn()
        var screen = open(Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity::class.java))
        screen.findViewById<View>(R.id.profileDetailsSecurityButton)!!.performClick()
        screen = open(next(screen, SecurityProfileActivity::class.java))
        screen.findViewById<View>(R.id.securityProfileChangePasswordButton)!!.performClick()
        val widget = open(next(screen, SSOWidgetActivity::class.java))
        val web = find(widget.window.decorView, android.webkit.WebView::class.java)!!
        idleUntil(250) { shadowOf(web).lastLoadedUrl != null }
        assertTrue("${shadowOf(web).lastLoadedUrl} $ssoCalls", "${shadowOf(web).lastLoadedUrl}".contains("/changepassword?page=details&accessCode=code-1&market=en-US&"))
        assertTrue(ssoCalls.toString(), "fetchAccessToken(access-1)" in ssoCalls)
    }

    /** The welcome's terms text, which going on to the sign-up accepts: its privacy link opens the privacy notice under its title. */
    @Test
    fun theWelcomesPrivacyLinkOpensThePrivacyNotice() {
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        val welcome = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java))
        val terms = welcome.findViewById<TextView>(R.id.welcomeTerms)!!
        val link = (terms.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.URLSpan::class.java) }.single { it.url.endsWith("privacy") }.url
        // A tapped link goes to the text's link movement, whose action takes it (Robolectric lays out no tappable link positions).
        @Suppress("UNCHECKED_CAST")
        (terms.movementMethod.javaClass.getDeclaredField("dealPageClickAction").apply { isAccessible = true }.get(terms.movementMethod) as (String) -> Unit)(link)
        val page = open(next(welcome, TermsAndPrivacyActivity::class.java)) as TermsAndPrivacyActivity
        assertEquals(welcome.getString(R.string.welcome_screen_privacy_policy), page.binding.termsAndPrivacyHeadingText.text.toString())
        assertEquals("http://localhost/privacy", page.binding.termsAndPrivacyBodyText.text.toString())
    }

    /** A sign-up from the welcome: the form goes to the back end's account/register and the check-email screen opens; a refused one shows the SSO's error (an e-mail already used on the form, a locked account on the error screen). */
    @Test
    fun aSignUpFromTheWelcomeSendsTheFormAndOpensTheCheckEmailScreen() {
        val signUps = java.util.concurrent.CopyOnWriteArrayList<String>()
        backEnd!!.createContext("/account/register") { exchange ->
            val sent = exchange.requestBody.readBytes().toString(Charsets.UTF_8).also { signUps += it }
            // A refusal is the SSO's JSON:API error: an e-mail already used (400), a locked account (401).
            val refused = listOf("taken@" to 400, "locked@" to 401).firstOrNull { it.first in sent }
            val answer = (if (refused == null) "{\"data\":{\"uuid\":\"user-2\"}}" else "{\"jsonapi\":{\"version\":\"1.0\"},\"errors\":[{\"status\":${refused.second}," +
                "\"title\":\"refused\",\"source\":{\"pointer\":\"${if (refused.second == 400) "email" else "account_locked"}\",\"type\":\"email\"},\"detail\":\"refused\"}]}").toByteArray()
            exchange.sendResponseHeaders(refused?.second ?: 200, answer.size.toLong())
            exchange.responseBody.write(answer)
            exchange.close()
        }
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screen = open(next(screen, WelcomeActivity::class.java))
        press(find(screen.window.decorView, ShellStickyButtons::class.java)!!.primaryButton)
        val form = open(next(screen, SsoRegisterActivity::class.java)) as SsoRegisterActivity
        fun signUp(email: String) = with(form.binding) {
            ssoRegisterNameEditText.text = "Ann"
            ssoRegisterMobileEditText.text = "(555) 123-4567"
            ssoRegisterEmailEditText.text = email
            ssoRegisterPasswordEditText.text = "Secret#12"
            // Robolectric never marks a shown window's views visible (aggregated): a toggle would end the switch's
            // thumb animation from within its own redraw, which the design system's switch enters again and again.
            ssoRegisterMarketingSwitch.onVisibilityAggregated(true)
            ssoRegisterMarketingSwitch.isChecked = true
            press(ssoRegisterPrimaryButton)
        }
        signUp("taken@example.com")
        idleUntil(50) { signUps.isNotEmpty() && !form.viewModel.uiState.value.primaryButtonViewModel.isLoading }
        assertEquals(1, signUps.size)
        assertEquals(null, shadowOf(form).nextStartedActivity)
        // The password field shows errors as its error state alone (no text).
        assertTrue(find(form.binding.ssoRegisterPasswordEditText, com.google.android.material.textfield.TextInputLayout::class.java)!!.error != null)
        signUp("locked@example.com")
        val error = open(next(form, SsoRegistrationErrorActivity::class.java))
        assertTrue(texts(error.window.decorView).toString(), form.getString(R.string.first_login_account_locked_title) in texts(error.window.decorView))
        press(find(error.window.decorView, ShellStickyButtons::class.java)!!.primaryButton)
        assertTrue(error.isFinishing)
        signUp("ann@example.com")
        val checkEmail = next(form, SsoVerifyEmailActivity::class.java)
        assertEquals("ann@example.com", (checkEmail.getSerializableExtra("data") as unnamed.SsoVerifyEmailParams).email)
        assertEquals("{\"data\":{\"newPassword\":\"Secret#12\",\"profile\":{\"firstName\":\"Ann\",\"email\":\"ann@example.com\",\"phoneNumber\":\"+15551234567\"}," +
            "\"consents\":{\"newsletters\":true,\"mobileNewsletters\":true}}}", signUps.last())
        val verify = open(checkEmail) as SsoVerifyEmailActivity
        assertTrue(texts(verify.window.decorView).toString(), texts(verify.window.decorView).any { "ann@example.com" in it })
        press(verify.binding.ssoVerifyEmailSendEmailLink)
        idleUntil(50) { "First login verify email resend snackbar" in texts(verify.window.decorView) }
        assertTrue(texts(verify.window.decorView).toString(), "First login verify email resend snackbar" in texts(verify.window.decorView))
        val mailApp = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        shadowOf(verify.packageManager).addResolveInfoForIntent(mailApp, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Inbox" } })
        press(verify.binding.ssoVerifyEmailMainButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(verify).nextStartedActivity.hasCategory(Intent.CATEGORY_APP_EMAIL))
        press(verify.binding.shellTopBarNavigationIcon)
        assertTrue(verify.isFinishing)
    }
}
