/*
 * Runs account deletion under Robolectric with the app's Koin container. bind loads a module of
 * proxies for the contact, item, token and profile sources, the static configuration and the
 * captcha token source. Each call on a proxy built by fake is logged to calls as its name and
 * arguments, and the tests assert on that log and its order. askToDelete goes from the profile
 * details to SsoDeleteAccountActivity, then types and submits the password. confirm says yes at
 * the prompt, opens SsoDeleteAccountProcessActivity from the intent it started, and waits for its
 * success or failure title. Koin is stopped after each test.
 */
package com.telnono.fireblade.presentation.sso.deleteaccount

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNationalOffersId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNewsProductsId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.RuntimeEnvironment
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import unnamed.ShellDatabaseDefinition
import com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AirmilesTokenRepository
import unnamed.ContactRepository
import unnamed.ErrorResult
import unnamed.FilterBottomSheet
import unnamed.IdTokenHolder
import unnamed.ItemRepository
import unnamed.ProfileRemoteSource
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import unnamed.SsoProfile
import unnamed.SsoPublicToken
import unnamed.SsoToken
import unnamed.SsoUser
import unnamed.Success
import unnamed.ValueObservable

/**
 * The account deletion as the app opens it from the profile details (FirebladeApplication's Koin): the password is
 * checked by a secure login, the prompt's yes opens the deletion screen, which deletes the account at the SSO back end
 * with the stored tokens and then clears the session and the payments and Air Miles data. The SSO back end (its
 * repository), the payments and Air Miles stores, the car wash service and the device's recaptcha token are faked.
 */
@RunWith(RobolectricTestRunner::class)
class SsoDeleteAccountActivityTest {
    /**
     * The ordered log of proxy calls. It is copy-on-write, so the test can iterate it while calls
     * are still being added.
     */
    private val calls = CopyOnWriteArrayList<String>()

    @Before
    fun deviceKeyStore() = DeviceKeyStore.install()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * Returns a dynamic proxy of interface T. Each call appends the method name to calls, plus its
     * arguments in parentheses when there are any. SsoToken arguments are written as their
     * accessToken and all others as strings. The proxy then returns answer's result for that name
     * and those arguments. For example, getSsoToken() is logged as plain getSsoToken.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.takeIf { it.isNotEmpty() }?.joinToString(", ", "(", ")") { if (it is SsoToken) it.accessToken else "$it" } ?: "")
            answer(method.name, args)
        } as T

    /**
     * deleted is what deleteAccount returns, and token is handed to each observer of the captcha
     * source; null makes that check fail. scheme sets the loyalty scheme the configuration
     * reports, and carWash turns on isBeaconCarWashEnabled.
     */
    private fun bind(deleted: Any, token: String? = "captcha-1", scheme: ConfigLoyaltyScheme? = null, carWash: Boolean = false) {
        // The email here is the one the expected login log line carries.
        val profile = SsoProfile("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null)
        loadKoinModules(module {
            single {
                // login succeeds only when its third argument, the password, is "secret"; any
                // other password gives an ErrorResult. Methods not listed return null.
                fake<ContactRepository> { name, args ->
                    when (name) {
                        "getProfile" -> Success(SsoPublicToken("public-1", "Bearer", "app"), DataStatus.REMOTE)
                        "getUser" -> Success(SsoUser("user-1", profile, null, null, emptyList(), null, emptyList()), DataStatus.LOCAL)
                        "login" -> if (args!![2] == "secret") Success(null, DataStatus.REMOTE) else ErrorResult<Any>(message = "wrong password")
                        "getSsoToken" -> Success(SsoToken(0L, "access", "refresh"), DataStatus.LOCAL)
                        "forceRefreshToken" -> Success(IdTokenHolder("id-1"), DataStatus.REMOTE)
                        "deleteAccount" -> deleted
                        "clearSession" -> Success(true, DataStatus.LOCAL)
                        else -> null
                    }
                }
            }
            // Every call on these three proxies returns Success(Unit), so clearing the stored data
            // always succeeds.
            single { fake<ItemRepository> { _, _ -> Success(Unit, DataStatus.LOCAL) } }
            single { fake<AirmilesTokenRepository> { _, _ -> Success(Unit, DataStatus.LOCAL) } }
            single { fake<ProfileRemoteSource> { _, _ -> Success(Unit, DataStatus.LOCAL) } }
            // The market's static configuration (not in the start's definitions yet): its loyalty scheme, beacon car wash
            // as given, every other flag off.
            single {
                // This proxy goes through fake, so its calls are not logged. Boolean methods
                // return true only for isBeaconCarWashEnabled, and only when carWash is set.
                // getLoyalty returns a Loyalty built on scheme when one is given. Everything else
                // returns null, including getLoyalty without a scheme.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) method.name == "isBeaconCarWashEnabled" && carWash
                    else if (method.name == "getLoyalty" && scheme != null) Loyalty(scheme, ConfigNationalOffersId.NATIONAL_OFFERS_ID_CA, ConfigNewsProductsId.NEWS_PRODUCTS_ID_CA)
                    else null
                } as StaticConfigurationContract
            }
            // The device's reCAPTCHA token (none when its check fails).
            factory { ValueObservable { it.invoke(token) } }
        })
    }

    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    /** Opens the deletion screen from the profile details and sends [password]; answers the screen. */
    private fun askToDelete(password: String): SsoDeleteAccountActivity {
        // The profile details activity is looked up by name and cast unchecked, so Robolectric can
        // build it.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.telnono.fireblade.presentation.profiledetails.ProfileDetailsActivity") as Class<Activity>
        val details = Robolectric.buildActivity(type).setup().get()
        details.findViewById<View>(R.id.profileDetailsDeleteAccountButton)!!.performClick()
        // The delete button must start the deletion screen. Its intent is then used to build that
        // screen, so the screen gets the same extras.
        val route = shadowOf(details).nextStartedActivity
        assertEquals(SsoDeleteAccountActivity::class.java.name, route.component!!.className)
        val screen = Robolectric.buildActivity(SsoDeleteAccountActivity::class.java, route).setup().get()
        // The empty-password error is not shown as the screen opens (nor on typing).
        val field = screen.findViewById<ShellPasswordEditText>(R.id.deleteAccountPassword)!!
        assertFalse(field.binding.requirement.isShown)

        field.binding.editText.setText(password)
        // Typing does not bring up the requirement error either.
        assertFalse(field.binding.requirement.isShown)
        val button = screen.findViewById<ShellMainButton>(R.id.deleteAccountPrimaryButton)!!
        button.getChildAt(0).performClick() // the button as shown (its view model set by the screen)
        // Waits for one of three outcomes. The screen may finish (no captcha token). A login may
        // be logged and then an activity started (wrong password). Or the prompt may appear.
        // nextStartedActivity takes the intent off the queue, so it is saved in started. Because
        // && is lazy, the intent is only taken once a login has been logged.
        waitFor { screen.isFinishing || calls.any { it.startsWith("login") } && shadowOf(screen).nextStartedActivity.also { started = it } != null || prompt(screen) != null }
        return screen
    }

    /**
     * The intent caught by askToDelete's wait, or null when no activity started after the login.
     */
    private var started: Intent? = null

    /**
     * singleOrNull gives null when no FilterBottomSheet is attached, and also when more than one
     * is.
     */
    private fun prompt(screen: SsoDeleteAccountActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().singleOrNull()

    /** Says yes at the prompt; answers the deletion screen once it shows its outcome. */
    private fun confirm(screen: SsoDeleteAccountActivity): SsoDeleteAccountProcessActivity {
        // Yes is the prompt's secondary sticky button, and its only text must be the yes label.
        val yes = prompt(screen)!!.requireView().findViewById<ViewGroup>(R.id.shellStickyButtonsSecondaryButton)!!
        assertEquals(listOf(screen.getString(R.string.profile_details_delete_account_prompt_yes_button)), texts(yes))
        yes.getChildAt(0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SsoDeleteAccountProcessActivity::class.java.name, next.component!!.className)
        val process = Robolectric.buildActivity(SsoDeleteAccountProcessActivity::class.java, next).setup().get()
        // Either title ends the wait; each test then checks which outcome was shown.
        val outcomes = listOf(R.string.profile_details_delete_account_success_title, R.string.profile_details_delete_account_fail_title).map { process.getString(it) }
        waitFor { texts(process.window.decorView).any { it in outcomes } }
        return process
    }

    @Test
    fun aNoAtThePromptClosesItAndDeletesNothing() {
        bind(Success(null, DataStatus.REMOTE))
        val screen = askToDelete("secret")
        // No is the primary sticky button. After the looper idles, the prompt must be gone, no
        // screen started and the deletion screen still open.
        val no = prompt(screen)!!.requireView().findViewById<ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!
        assertEquals(listOf(screen.getString(R.string.profile_details_delete_account_prompt_no_button)), texts(no))
        no.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, prompt(screen))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theRightPasswordAndAYesDeleteTheAccountAtTheSsoBackEndThenClearTheDevice() {
        bind(Success(null, DataStatus.REMOTE))
        val screen = askToDelete("secret")
        // The login must carry the public token, the email and the password, and end with the
        // captcha token and true. The arguments in between are not checked.
        assertTrue(calls.toString(), calls.any { it.startsWith("login(public-1, alex@example.com, secret, ") && it.endsWith("captcha-1, true)") })
        val process = confirm(screen)

        // The deletion with the SSO access token, no AIS token (no Air Miles scheme) and the ID token; then the session
        // is cleared there and on the device, then the payments and Air Miles data.
        assertEquals(listOf("deleteAccount(access, undefined, id-1)", "getSsoToken", "clearSession(access, REMOTE)", "clearSession(null, LOCAL)", "resetAll", "clearAll"),
            calls.dropWhile { !it.startsWith("deleteAccount") })
        // The title can show after the log is complete, so the test waits for it before asserting.
        waitFor { process.getString(R.string.profile_details_delete_account_success_title) in texts(process.window.decorView) }
        assertTrue(texts(process.window.decorView).toString(), process.getString(R.string.profile_details_delete_account_success_title) in texts(process.window.decorView))
        // With the account gone, its button starts the app over at the splash.
        (process.findViewById<ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0)).performClick()
        // The success button must lead to SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(process).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongPasswordLeadsToTheErrorScreenAndNothingIsDeleted() {
        bind(Success(null, DataStatus.REMOTE))
        askToDelete("guess")
        // started holds the intent caught after the failed login; it must point to the error
        // screen.
        assertEquals(SomethingWentWrongActivity::class.java.name, started?.component?.className)
        assertTrue(calls.none { it.startsWith("deleteAccount") })
    }

    @Test
    fun aDeletionTheBackEndRefusesKeepsTheSessionAndShowsTheFailure() {
        // Here deleteAccount returns an error, so the log must have no clearSession and no
        // resetAll afterwards.
        bind(ErrorResult<Any>(message = "declined"))
        val process = confirm(askToDelete("secret"))
        waitFor { process.getString(R.string.profile_details_delete_account_fail_title) in texts(process.window.decorView) }
        assertTrue(texts(process.window.decorView).toString(), process.getString(R.string.profile_details_delete_account_fail_title) in texts(process.window.decorView))
        assertTrue(calls.toString(), calls.none { it.startsWith("clearSession") || it == "resetAll" })
    }

    @Test
    fun withoutARecaptchaTokenThePasswordIsNotCheckedAndTheScreenCloses() {
        // With a null captcha token the screen finishes without ever calling login.
        bind(Success(null, DataStatus.REMOTE), token = null)
        val screen = askToDelete("secret")
        assertTrue(screen.isFinishing)
        assertTrue(calls.toString(), calls.none { it.startsWith("login") })
    }

    @Test
    fun withTheAirMilesSchemeTheTokenFromTheAisTokenServiceGoesWithTheDeletion() {
        // Deletes the app's database file so this test starts without stored data.
        RuntimeEnvironment.getApplication().deleteDatabase(ShellDatabaseDefinition.DATABASE_NAME)
        // Tests of other checkouts may hold this machine's back-end port for a moment.
        val aisTokens = bindBackEnd().apply {
            // Any request under /ais/token/ gets a fixed bearer token, ais-1, valid for 3600
            // seconds. The deletion must then carry ais-1 as its second argument.
            createContext("/ais/token/") { exchange ->
                val body = """{"access_token":"ais-1","token_type":"Bearer","expires_in":3600}""".toByteArray()
                // The response length is declared before the body is written, and close ends the
                // exchange.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        try {
            bind(Success(null, DataStatus.REMOTE), scheme = ConfigLoyaltyScheme.AIRMILES)
            confirm(askToDelete("secret"))
            assertTrue(calls.toString(), "deleteAccount(access, ais-1, id-1)" in calls)
        } finally {
            // stop(0) stops the server without waiting for open exchanges. The database is taken
            // from Koin, opened for writing and closed, so no connection stays open after the
            // test.
            aisTokens.stop(0)
            GlobalContext.get().get<ShellDatabase>().apply { openHelper.writableDatabase }.close()
        }
    }

    @Test
    fun withBeaconCarWashTheCarWashServicesDataIsClearedToo() {
        bind(Success(null, DataStatus.REMOTE), carWash = true)
        confirm(askToDelete("secret"))
        // With car wash on, a clearSession call with no arguments must come straight after
        // resetAll and clearAll.
        assertEquals(listOf("resetAll", "clearAll", "clearSession"), calls.dropWhile { it != "resetAll" }.take(3))
    }
}
