package com.telnono.fireblade.presentation.homeev

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.Collector
import unnamed.Continuation2
import unnamed.EvHomeFragment
import unnamed.MessageInboxConsentUseCase
import unnamed.PaymentMethodCollector
import unnamed.SmsBannerCheckUseCase
import unnamed.TypedAction
import unnamed.UnitValue

/** The EV home as its route opens it: the screen and its tab, their presenters built by the app's Koin (the screens' module). */
@RunWith(RobolectricTestRunner::class)
class EvHomeActivityTest {

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun tab(): EvHomeFragment {
        // The user's stores are encrypted with the device's key store, which Robolectric lacks.
        DeviceKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        loadKoinModules(module {
            // Not in the start's definitions yet: the market's configuration (here the USA's, without Prime), the use
            // cases that no source of this version implements (the consents update, Prime's profile sync), and the payment
            // sheet's payment method lookup.
            single<StaticConfigurationContract> { fake { if (it == "isUSA") true else null } }
            factory<MessageInboxConsentUseCase> { object : MessageInboxConsentUseCase() { override fun execute(c: Collector<*>?, k: Continuation2<*>?): Any = UnitValue.INSTANCE } }
            factory<TypedAction> { object : TypedAction() { override fun execute(c: Collector<*>?, k: Continuation2<*>?): Any = UnitValue.INSTANCE } }
            factory<PaymentMethodCollector> { PaymentMethodCollector { _, _, _ -> } }
        })
        // The EV home's route (from the EV is-here screen) names the screen.
        val intent = Intent(context, NavigationResolver.getScreen(RouteResolver.goToEVHomeScreenFromEvIsHere()!!.single()).java)
        val activity = Robolectric.buildActivity(EvHomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.getPresenter().navigator === activity)
        assertTrue(activity.getPresenter().sessionEvents is SmsBannerCheckUseCase)
        return activity.supportFragmentManager.findFragmentByTag(EvHomeActivity.EV_HOME_TAB) as EvHomeFragment
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theTabShowsTheChargingCardWaitingAndHidesTheOffersThatCouldNotLoad() {
        val view = tab().requireView()
        val offers = view.findViewById<View>(R.id.scoopOffersContainer)!!

        assertTrue(view.isShown)
        assertEquals("-", view.findViewById<ShellCardModular>(R.id.chargingCard)!!.title)
        // The scoop's carousel showed its loading title; the offers bank answers nothing here (no server), so it goes.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ev_offers_homepage_loading),
            view.findViewById<TextView>(R.id.scoopOffersTitle)!!.text.toString())
        waitFor { offers.visibility == View.GONE }
        assertEquals(View.GONE, offers.visibility)
    }
}
