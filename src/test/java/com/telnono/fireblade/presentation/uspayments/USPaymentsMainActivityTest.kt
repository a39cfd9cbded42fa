package com.telnono.fireblade.presentation.uspayments

import com.shell.sitibv.motorist.america.start.idleUntil
import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs
import com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosActivity
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EnterPumpNumberFragment
import unnamed.FuelingValueFragment
import unnamed.PaymentMethodLambda
import unnamed.PaymentsMainRoute
import unnamed.PaymentsConfirmationFragment
import unnamed.PaymentsStartFuelingFragment
import unnamed.PaymentsTutorialFragment
import unnamed.UsPaymentMethodSelectFragment

/** The payments host as its routes open it: the flow from the app's Koin (UsPaymentsModule, StartModule) on its first step. */
@RunWith(RobolectricTestRunner::class)
class USPaymentsMainActivityTest {

    @Before
    fun keyStore() {
        DeviceKeyStore.install()
    }

    private val hosts = ArrayList<org.robolectric.android.controller.ActivityController<USPaymentsMainActivity>>()

    @After
    fun tearDown() {
        // A stopped host drops the flow's late answers, so none reaches the next test.
        hosts.forEach { it.pause().stop().destroy() }
        GlobalContext.stopKoin()
    }

    /** Opens the host by a route's screen name, with the route's arguments (none: the home's outdoor flow). */
    private fun open(route: String, data: Serializable?): USPaymentsMainActivity {
        // The market's configuration (bound once a market is stored): the US.
        loadKoinModules(module { single<StaticConfigurationContract> { StaticConfigurationUs() } })
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(route).java)
        data?.let { intent.putExtra("data", it) }
        return Robolectric.buildActivity(USPaymentsMainActivity::class.java, intent).also { hosts.add(it) }.setup().get()
    }

    /** The flow's look-ups run off the main thread; their answers reach the host through the main looper. */
    private fun step(host: USPaymentsMainActivity, tag: String): Fragment? {
        idleUntil { host.supportFragmentManager.findFragmentByTag(tag) != null }
        return host.supportFragmentManager.findFragmentByTag(tag)
    }

    @Test
    fun thePaymentMethodsRouteShowsTheMethodChoiceInTheHost() {
        val host = open(RouteResolver.goToPaymentMethodsFromProfileOverview()!!.single(), PaymentMethodLambda.INSTANCE.invoke(Any()) as Serializable)
        val first = step(host, "USPaymentsSelectPaymentMethodFragment")
        assertTrue(first is UsPaymentMethodSelectFragment)
        assertEquals(R.id.usPaymentsContainer, first!!.id)
    }

    @Test
    fun theOutdoorFlowsTutorialEndedIsMarkedShownAndTheFlowAsksForThePump() {
        val first = open(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single(), null)
        val pages = (step(first, "USPaymentsTutorial") as PaymentsTutorialFragment).requireView().findViewById<ShellTutorialComponent>(R.id.tutorialViewProvider)!!.binding

        // Its last page's OK marks the outdoor tutorial shown, and the flow goes on with the device's location to the
        // pump number; so does the next start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        pages.tutorialPager.setCurrentItem(pages.tutorialPager.adapter!!.count - 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        pages.tutorialPrimaryButton.getChildAt(0).performClick()
        assertTrue(step(first, "USPaymentsEnterPumpNumberFragment") is EnterPumpNumberFragment)
        assertTrue(GlobalContext.get().get<SharedPreferences>().getBoolean("is_payments_outdoor_tutorial_shown", false))
        val host = open(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single(), null)
        assertTrue(step(host, "USPaymentsEnterPumpNumberFragment") is EnterPumpNumberFragment)
        assertTrue(host.getPresenter() !== first.getPresenter())
    }

    @Test
    fun theOutdoorTutorialsLearnMoreOpensTheTutorialVideosAndLeavesItToShowAgain() {
        val host = open(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single(), null)
        val pages = (step(host, "USPaymentsTutorial") as PaymentsTutorialFragment).requireView().findViewById<ShellTutorialComponent>(R.id.tutorialViewProvider)!!.binding
        pages.tutorialPager.setCurrentItem(pages.tutorialPager.adapter!!.count - 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.getString(R.string.learn_more_link), pages.tutorialSecondaryButton.text)
        pages.tutorialSecondaryButton.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TutorialVideosActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
        assertFalse(GlobalContext.get().get<SharedPreferences>().getBoolean("is_payments_outdoor_tutorial_shown", false))
    }

    @Test
    fun theOutdoorTutorialsFirstAndLastPagesShowTheirSecondaryButton() {
        val host = open(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single(), null)
        val pages = (step(host, "USPaymentsTutorial") as PaymentsTutorialFragment).requireView().findViewById<ShellTutorialComponent>(R.id.tutorialViewProvider)!!.binding
        assertTrue(pages.tutorialSecondaryButton.isShown)
        pages.tutorialPager.setCurrentItem(pages.tutorialPager.adapter!!.count - 1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pages.tutorialSecondaryButton.isShown)
    }

    @Test
    fun theConfirmationAndTheFuellingStepsOpenFromTheAppsKoin() {
        val host = open(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single(), null)
        // The confirmation reads the Fuel Rewards balances (ProfileLoader), the fuelling step the in-code settings.
        host.getPresenter().setReceiptRequired(false)
        val confirmation = step(host, "USPaymentsConfirmationFragment")
        assertTrue(confirmation is PaymentsConfirmationFragment)
        // The confirmation's look-ups answer first (under load an answer arriving later could replace the next step): its
        // invoker has run them (off the main thread) and none is still running, then their answers, posted to the main looper, are run.
        val lookUps = (confirmation as PaymentsConfirmationFragment).viewModel.invoker as unnamed.UseCaseInvoker
        idleUntil { lookUps.started && lookUps.activeCount.get() == 0 && lookUps.pendingCount.get() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // The fuelling step is seen as its view is made: with no back end its polling fails and the error step may replace it
        // before a later look (a wait on its tag then ran out at 60 s).
        val started = mutableListOf<androidx.fragment.app.Fragment>()
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, v: android.view.View, b: android.os.Bundle?) { started += f }
        }, false)
        host.getPresenter().showStartFueling("t-1", "3")
        idleUntil { started.any { it is PaymentsStartFuelingFragment } }
        assertTrue(started.toString(), started.any { it is PaymentsStartFuelingFragment })
    }

    @Test
    fun theFuellingValueRouteListsTheMarketsPayOptions() {
        loadKoinModules(module { single<DynamicConfigurationContract> { DynamicConfigurationUs() } })
        val host = open("USPaymentsMainActivity", PaymentsMainRoute.INSTANCE.invoke(Any()) as Serializable)
        val step = step(host, "USPaymentsFuellingValueFragment") as FuelingValueFragment
        assertEquals(DynamicConfigurationUs().payments!!.payOptions.size, step.binding.fuelingValueRecycler.adapter!!.itemCount)
        // Its top bar's back leaves the step (here the flow's only one): no other screen (the tutorial videos) opens.
        step.binding.backButton.findViewById<android.view.View>(R.id.navigationIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
