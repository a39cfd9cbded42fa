package com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackEnd
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AirmilesCarWashConfirmationFragment
import unnamed.AuthSessionStore
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.BeaconCarWashSelectProductFragment
import unnamed.BeaconCarWashStation
import unnamed.DeviceLocationRepository
import unnamed.ErrorResult
import unnamed.Location2
import unnamed.LocationAddressEntity
import unnamed.ProfileRemoteSource
import unnamed.SelectBalanceTypeFragment
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoTokenEntity
import unnamed.StationLocatorRepository
import unnamed.Success

/**
 * The car wash service as a signed-in US user meets it with the project's back end: its stand-in starts from the data's
 * car wash (carWash): the buy lists the data's washes with its taxes, and a station of the locator is the data's car wash.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashProductsTest {
    private var backEnd: BackEnd? = null

    @After
    fun tearDown() {
        closeScreens()
        backEnd?.stop()
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    /** Binds [type] to a proxy whose calls [answer] answers. */
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null })

    /**
     * The add-wash flow's buy, as the balance type step offers it where the market sells car washes in the app (bound
     * here: the screen opens without the splash), the device in Perth Amboy, New Jersey, and no station locator: the province's
     * taxes and the washes on sale are the data's.
     */
    @Test
    fun theBuyListsTheDatasWashesWithTheProvincesTaxesAndTheDatasStationIsACarWash() {
        backEnd = startBackEnd()
        DeviceKeyStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance")).saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        loadKoinModules(module {
            single { fake(DynamicConfigurationContract::class.java) { if (it == "getPayments") Payments(false, emptyList(), 0, "", carWashPaymentEnabled = true) else null } }
            single { fake(StationLocatorRepository::class.java) { ErrorResult<Any>(IllegalStateException("no station locator")) } }
            single { fake(DeviceLocationRepository::class.java) { if (it == "getLocalLocation") Success(Location2(40.52, -74.27), DataStatus.LOCAL)
                else Success(LocationAddressEntity("United States", "US", "08861", "New Jersey", "Perth Amboy"), DataStatus.LOCAL) } }
        })
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, null, null, 6))
        val screen = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single().binding.selectBalanceTypeBuyInAppCell.performClick()
        assertTrue(idleUntil { screen.presenter.flowNavigator.currentState == BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT })
        val recycler = screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashSelectProductFragment>().single().binding.beaconCarWashSelectProductRecycler
        recycler.itemAnimator = null
        fun shown(): List<String?> {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 1920)
            return (0 until recycler.childCount).mapNotNull { (recycler.getChildAt(it) as? ShellCardModular)?.title }
        }
        assertTrue(shown().toString(), idleUntil { shown() == listOf("5 Wash Flex Pass", "Basic Wash", "Ultimate Wash") })
        // The wash picked goes to the confirmation with New Jersey's car wash site and taxes.
        recycler.getChildAt(2).findViewById<ViewGroup>(R.id.shellCardActivationActivateButton)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()
        assertEquals(listOf(41, 702L, "Sales tax"), confirmation.viewModel.interactor.run { listOf(carWashProduct.productId, carWashInfo.siteId, carWashInfo.taxes[0].name) })

        // The station locator's car wash check: the data's Convery Boulevard station is a car wash that washes now.
        val station = (koin.get<ProfileRemoteSource>().fetchBanner("S1002") as Success<BeaconCarWashStation>).data
        assertEquals(listOf("cw-101", "Convery Boulevard Car Wash", true), listOf(station.id, station.name, station.washingIsAvailable))
    }
}
