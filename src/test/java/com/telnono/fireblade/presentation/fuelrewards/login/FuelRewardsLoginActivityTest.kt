package com.telnono.fireblade.presentation.fuelrewards.login

import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.bindBackEnd
import android.os.Looper
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LoyaltyAccountLink
import unnamed.RewardsPlaybackController
import unnamed.SettingsStore

/**
 * The Fuel Rewards login screen as the app opens it (its presenter from the screens module, the
 * sign-in through the bound ApiService to the back end at the app's setting, localhost; the US market
 * stored): a sign-in the server accepts goes on to the phone registration.
 */
@RunWith(RobolectricTestRunner::class)
class FuelRewardsLoginActivityTest {
    private var backEnd: HttpServer? = null
    private val paths = mutableListOf<String>()

    @After
    fun stop() {
        backEnd?.stop(0)
        // The session cache is static: the signed-in member must not outlive the test.
        RewardsPlaybackController.cache = null
        GlobalContext.stopKoin()
    }

    @Test
    fun anAcceptedSignInGoesOnToThePhoneRegistration() {
        DeviceKeyStore.install()
        RuntimeEnvironment.getApplication()
        backEnd = (1..600).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(100) } }.apply {
            createContext("/") { exchange ->
                paths.add(if (exchange.requestMethod == "PUT") "PUT " + exchange.requestURI.path else exchange.requestURI.path)
                val body = (if (exchange.requestURI.path == "/accesstoken")
                    "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                else "{\"status\":\"SUCCESS\",\"memberId\":\"m-7\",\"accountNumber\":42,\"firstName\":\"Ann\",\"lastName\":\"Lee\"," +
                    "\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        // The account's tracker is PaymentApiClient's (listed, so unbound); a sign-in never reports to it.
        loadKoinModules(module {
            factory<LoyaltyAccountLink> {
                object : LoyaltyAccountLink {
                    override fun getLoyaltyAccount(jwtToken: String?) = throw UnsupportedOperationException()
                    override fun linkLoyaltyAccount(jwtToken: String?, accountNumber: String?, memberId: String?,
                        loyaltyAccessToken: String?, loyaltyRefreshToken: String?, expiration: Long) = Unit
                }
            }
        })
        // The US market is stored (its module binds the market's configuration), as the app has it by this screen.
        GlobalContext.get().get<SettingsStore>().run {
            setStoredCountry("US")
            commit()
        }
        val activity = Robolectric.buildActivity(FuelRewardsLoginActivity::class.java).setup().get()
        activity.findViewById<ShellIconEditText>(R.id.fuelRewardsLoginEmail)!!.text = "ann@example.com"
        activity.findViewById<ShellPasswordEditText>(R.id.fuelRewardsLoginPassword)!!.text = "secret"

        activity.findViewById<ViewGroup>(R.id.fuelRewardsLoginPrimaryButton)!!.getChildAt(0).performClick()
        var next = shadowOf(activity).nextStartedActivityForResult
        idleUntil { next = next ?: shadowOf(activity).nextStartedActivityForResult; next != null }

        assertEquals(listOf("/accesstoken", "/frnExcentus/login"), paths.take(2))
        assertNotNull(next)
        assertEquals(7002, next.requestCode)
        assertTrue(next.intent.toString(), next.intent.component!!.className.endsWith("FuelRewardsPhoneRegistrationActivity"))

        // The signed-in user's number goes to the member; accepted, the registration and then the login close with success.
        GlobalContext.get().get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        val phone = Robolectric.buildActivity(com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity::class.java, next.intent).setup().get()
        phone.findViewById<ShellIconEditText>(R.id.fuelRewardsPhoneRegistrationEditText)!!.text = "5551234567"
        phone.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.fuelRewardsPhoneRegistrationContinueButton)!!.let { it.clickListener!!.onClick(it) }
        idleUntil { phone.isFinishing }
        assertEquals("PUT /frnExcentus/members/42", paths.last())
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(phone).resultCode)
        shadowOf(activity).receiveResult(next.intent, android.app.Activity.RESULT_OK, null)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /**
     * The member refuses the signed-in user's number (not a code told under the field): the phone step's error page, whose
     * button ends the step with its error, and the login clears its fields for another sign-in.
     */
    @Test
    fun aRefusedNumbersErrorPageEndsThePhoneStepAndTheLoginClearsItsFields() {
        DeviceKeyStore.install()
        backEnd = (1..600).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(100) } }.apply {
            createContext("/") { exchange ->
                val body = (when {
                    exchange.requestURI.path == "/accesstoken" -> "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                    exchange.requestMethod == "PUT" -> "{\"status\":\"FAILURE\",\"errors\":[{\"errorCode\":5,\"errorMessage\":\"refused\"}]}"
                    else -> "{\"status\":\"SUCCESS\",\"memberId\":\"m-7\",\"accountNumber\":42,\"firstName\":\"Ann\",\"lastName\":\"Lee\"," +
                        "\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}"
                }).toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        GlobalContext.get().get<SettingsStore>().run { setStoredCountry("US"); commit() }
        GlobalContext.get().get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        val activity = Robolectric.buildActivity(FuelRewardsLoginActivity::class.java).setup().get()
        activity.findViewById<ShellIconEditText>(R.id.fuelRewardsLoginEmail)!!.text = "ann@example.com"
        activity.findViewById<ShellPasswordEditText>(R.id.fuelRewardsLoginPassword)!!.text = "secret"
        activity.findViewById<ViewGroup>(R.id.fuelRewardsLoginPrimaryButton)!!.getChildAt(0).performClick()
        var next = shadowOf(activity).nextStartedActivityForResult
        idleUntil { next = next ?: shadowOf(activity).nextStartedActivityForResult; next != null }
        val phone = Robolectric.buildActivity(com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity::class.java, next.intent).setup().get()
        phone.findViewById<ShellIconEditText>(R.id.fuelRewardsPhoneRegistrationEditText)!!.text = "5551234567"
        phone.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.fuelRewardsPhoneRegistrationContinueButton)!!.let { it.clickListener!!.onClick(it) }
        val page = phone.findViewById<android.view.View>(R.id.fuelRewardsPhoneRegistrationDialogError)!!
        idleUntil { page.visibility == android.view.View.VISIBLE }
        page.findViewById<com.telnono.b2c.designsystem.button.ShellStickyButtons>(R.id.shellFsDialogStickyButtons)!!.stickyButtonsListener!!.onPrimaryButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(phone.isFinishing)
        shadowOf(activity).receiveResult(next.intent, shadowOf(phone).resultCode, shadowOf(phone).resultIntent)
        assertEquals("", activity.findViewById<ShellIconEditText>(R.id.fuelRewardsLoginEmail)!!.text)
        assertEquals("", activity.findViewById<ShellPasswordEditText>(R.id.fuelRewardsLoginPassword)!!.text)
        assertTrue(!activity.isFinishing)
    }

    /**
     * Opened for a disconnected account (the home's Fuel Rewards link): the presenter's view-ready fills the e-mail, tells
     * the account was disconnected and shows the reset link, which opens the password reminder, and the register button, which
     * opens the registration; back leaves.
     */
    @Test
    fun theLoginShowsItsArgumentsAndItsRegisterButtonAndResetLinkOpenTheirPages() {
        DeviceKeyStore.install()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FuelRewardsLoginActivity::class.java)
            .putExtra("data", unnamed.FuelRewardsLoginParameters("ann@example.com", true, true))
        val activity = Robolectric.buildActivity(FuelRewardsLoginActivity::class.java, intent).setup().get()

        assertEquals("ann@example.com", activity.findViewById<ShellIconEditText>(R.id.fuelRewardsLoginEmail)!!.text)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.fuelRewardsLoginTokenExpiredUnlinkError)!!.visibility)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.fuelRewardsLoginResetPasswordText)!!.visibility)
        val register = activity.findViewById<ViewGroup>(R.id.fuelRewardsLoginSecondaryButton)!!
        assertEquals(android.view.View.VISIBLE, register.visibility)
        assertEquals(activity.getString(R.string.welcome_screen_register_button), (register.getChildAt(0) as android.widget.Button).text.toString())
        register.getChildAt(0).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("FuelRewardsRegisterActivity"))

        activity.findViewById<android.view.View>(R.id.fuelRewardsLoginResetPasswordText)!!.performClick()
        val reset = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, reset.action)
        assertTrue(reset.dataString!!, reset.dataString!!.endsWith("/account/password-remind.html"))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** The registration the login's register button opens enrols the member (the app's Koin, a back end on localhost) with the form's values under their names. */
    @Test
    fun aValidRegistrationEnrolsTheMemberWithTheFormsValues() {
        DeviceKeyStore.install()
        val bodies = java.util.Collections.synchronizedList(mutableListOf<String>())
        backEnd = bindBackEnd().apply {
            createContext("/") { exchange ->
                bodies.add(exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString())
                val body = (if (exchange.requestURI.path == "/accesstoken")
                    "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                else "{\"status\":\"SUCCESS\",\"memberId\":\"m-7\",\"accountNumber\":42,\"firstName\":\"Ann\",\"lastName\":\"Lee\"," +
                    "\"token\":{\"accessToken\":\"ma\",\"refreshToken\":\"mr\",\"expiresIn\":3600}}").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        GlobalContext.get().get<SettingsStore>().run { setStoredCountry("US"); commit() }
        val form = Robolectric.buildActivity(com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity::class.java).setup().get()
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterEmail)!!.text = "driver@example.com"
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterPassword)!!.text = "Secret12"
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterPhone)!!.text = "(555) 123-4567"
        form.findViewById<ShellIconEditText>(R.id.fuelRewardsRegisterZipCode)!!.text = "12345"
        form.findViewById<android.widget.CompoundButton>(R.id.fuelRewardsRegisterTermsConditionsSwitch)!!.isChecked = true
        form.findViewById<ViewGroup>(R.id.fuelRewardsRegisterSubmitButton)!!.getChildAt(0).performClick()
        idleUntil { form.isFinishing }

        assertEquals(bodies.toString(), android.app.Activity.RESULT_OK, shadowOf(form).resultCode)
        val enrolment = bodies.single { it.startsWith("/frnExcentus/members ") }
        assertTrue(enrolment, enrolment.endsWith("""{"userId":"driver@example.com","zipCode":"12345","mobilePhone":"5551234567","password":"Secret12","marcomOptIn":"false"}"""))
    }

    /** A sign-in the back end refuses: code 701 is told under the fields, 752 opens the login's error screen with its message, another code "something went wrong". */
    @Test
    fun aRefusedSignInShowsItsErrorInlineOrOnTheErrorScreen() {
        DeviceKeyStore.install()
        var code = 701
        backEnd = (1..600).firstNotNullOf { runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(100) } }.apply {
            createContext("/") { exchange ->
                val body = (if (exchange.requestURI.path == "/accesstoken")
                    "{\"access_token\":{\"accessToken\":\"app-1\",\"refreshToken\":\"app-r\",\"expiration\":\"2099-01-01T00:00:00Z\"}}"
                else "{\"status\":\"FAILURE\",\"errors\":[{\"errorCode\":$code,\"errorMessage\":\"refused\"}]}").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        GlobalContext.get().get<SettingsStore>().run { setStoredCountry("US"); commit() }
        fun texts(v: android.view.View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? android.widget.TextView)?.takeIf { it.visibility == android.view.View.VISIBLE }?.text?.toString())
        fun signIn(): FuelRewardsLoginActivity {
            val activity = Robolectric.buildActivity(FuelRewardsLoginActivity::class.java).setup().get()
            activity.findViewById<ShellIconEditText>(R.id.fuelRewardsLoginEmail)!!.text = "ann@example.com"
            activity.findViewById<ShellPasswordEditText>(R.id.fuelRewardsLoginPassword)!!.text = "wrong"
            activity.findViewById<ViewGroup>(R.id.fuelRewardsLoginPrimaryButton)!!.getChildAt(0).performClick()
            return activity
        }
        val inline = signIn()
        val error = inline.getString(R.string.fuel_rewards_login_page_one_error)
        idleUntil { error in texts(inline.findViewById(R.id.fuelRewardsLoginEmail)!!) }
        assertTrue(texts(inline.findViewById(R.id.fuelRewardsLoginEmail)!!).toString(), error in texts(inline.findViewById(R.id.fuelRewardsLoginEmail)!!))
        // The answer ends the button's loading: it shows its label again for another try.
        val button = inline.findViewById<com.telnono.b2c.designsystem.button.ShellMainButton>(R.id.fuelRewardsLoginPrimaryButton)!!
        assertEquals(inline.getString(R.string.continue_button), (button.getChildAt(0) as android.widget.Button).text.toString())

        code = 752
        val screen = signIn()
        var next = shadowOf(screen).nextStartedActivity
        idleUntil { next = next ?: shadowOf(screen).nextStartedActivity; next != null }
        val page = Robolectric.buildActivity(com.telnono.fireblade.presentation.sso.register.error.SsoRegistrationErrorActivity::class.java, next).setup().get()
        assertTrue(texts(page.window.decorView).toString(), page.getString(R.string.fuel_rewards_login_error_752) in texts(page.window.decorView))

        // A code without a message of its own.
        code = 999
        val other = signIn()
        var wrong = shadowOf(other).nextStartedActivity
        idleUntil { wrong = wrong ?: shadowOf(other).nextStartedActivity; wrong != null }
        assertEquals("com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity", wrong.component!!.className)
        val wentWrong = Robolectric.buildActivity(com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity::class.java, wrong).setup().get()
        assertTrue(texts(wentWrong.window.decorView).toString(), wentWrong.getString(R.string.general_error_body) in texts(wentWrong.window.decorView))
    }
}
