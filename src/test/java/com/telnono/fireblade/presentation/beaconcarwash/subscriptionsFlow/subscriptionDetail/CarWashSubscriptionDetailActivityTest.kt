/*
 * Opens the subscription detail screen with no intent extra and checks that its view model falls
 * to the without-subscription state with a cancellation error, so that only the error dialog
 * shows. Koin's data sources are bound to proxies that answer null to every call, and After stops
 * Koin.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail

import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BalanceRepository
import unnamed.ContactRepository
import unnamed.ItemRepository
import unnamed.LoadableState
import unnamed.ProfileRemoteSource
import unnamed.SubscriptionDetailErrorState

/** The car wash subscription detail screen as the app opens it (its view model from the app's Koin, ScreensModule). */
@RunWith(RobolectricTestRunner::class)
class CarWashSubscriptionDetailActivityTest {
    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    /**
     * Every call on the proxy returns null, whatever the method.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun openedWithoutItsSubscriptionTheScreenShowsOnlyTheErrorDialog() {
        // The back end's sources are bound nowhere yet: the test's own, which answer nothing.
        loadKoinModules(module {
            single { none<ProfileRemoteSource>() }
            single { none<ItemRepository>() }
            single { none<ContactRepository>() }
            single { none<BalanceRepository>() }
        })
        // No intent is given, so the screen has no subscription params.
        val screen = Robolectric.buildActivity(CarWashSubscriptionDetailActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test with a ClassCastException if the state is of any other kind.
        val state = screen.viewModel.uiState.value as LoadableState.WithoutSubscription
        assertEquals(SubscriptionDetailErrorState.Error.CANCELLATION_ERROR, state.error)
        assertEquals(false, state.isLoading)
        assertEquals(screen.getString(R.string.general_error_title), state.subscription()?.title)
        // Only the dialog stays visible; the content and the top bar are gone.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.carwashSubscriptionDetailDialog)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.carwashSubscriptionDetailScrollView)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.carwashSubscriptionDetailTopBar)!!.visibility)
    }
}
