package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The car wash confirmation step as the app builds it (FirebladeApplication's Koin: its presenter from ScreensModule with
 * the app's cart use case, device check, Google Pay request, terms and AIS discount check); only the purchase flow that
 * hosts the step (CartView, which nothing implements yet) and the market's configuration are given.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashConfirmationAppKoinTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun theAppBuildsTheStepOverTheFlowsCart() {
        DeviceKeyStore.install()
        val method = USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Visa 1234", null, "1234", null, "src-9", null, 0,
            true, false, false, false, false, false, null, null, null, null, 0)
        val product = ProductItem(41, 4100, false, null, 1, 3, 7, 8, "single", 12.5, 12.5, "Ultimate wash", null)
        val taxes = ProvinceStations(arrayListOf(CarWashTaxRateDetails("GST", "5", 5)), 702L)
        loadKoinModules(module {
            single<CartView> {
                fake { name, _ ->
                    when (name) {
                        "getPaymentMethod" -> method
                        "getCarWashProduct" -> product
                        "getCarWashInfo" -> taxes
                        "termsAcceptanceState" -> flowOf(false)
                        else -> null
                    }
                }
            }
            single<StaticConfigurationContract> { fake { name, _ -> if (name.startsWith("is")) false else null } }
            single<DynamicConfigurationContract> { fake { _, _ -> null } }
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val step = AirmilesCarWashConfirmationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, step).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Every part of the step but the flow's cart is the app's own (a missing binding would have thrown above).
        assertSame(GlobalContext.get().get<CartView>(), step.viewModel.interactor)
        assertTrue(step.viewModel.sessionManager.source is LoyaltyApi)
    }
}
