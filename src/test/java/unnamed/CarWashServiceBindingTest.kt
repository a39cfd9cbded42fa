package unnamed

import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypeCategoryFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypesCategoriesFirebaseEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The car wash back end as the app builds it (FirebladeApplication's Koin): the add pass use case and the balance go
 * through BeaconsCarWashRepository and the car wash data source to the car wash service (the stand-in, empty at start).
 */
@RunWith(RobolectricTestRunner::class)
class CarWashServiceBindingTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun addPass(code: String): Any? {
        val useCase = GlobalContext.get().get<AddCarWashCodeToUserUseCase>()
        useCase.setParams(AddCarWashCodeParams(code))
        var answer: Any? = null
        useCase.execute({ answer = it }, null)
        return answer
    }

    @Test
    fun anIssuedPassAddedByItsCodeJoinsTheUsersBalanceOnce() {
        val service = GlobalContext.get().get<BeaconCarWashApi>() as CarWashServiceStandIn
        service.codeTypesCategories = BeaconCarWashCodeTypesCategoriesFirebaseEntity(
            singleWashes = BeaconCarWashCodeTypeCategoryFirebaseEntity(listOf(2), "Single"))
        service.issuedPasses["KT-1"] = BeaconCarWashBalanceProductFirebaseEntity(codeNumber = "KT-1", status = "codeGood", codeTypeId = 2)
        val carWash = GlobalContext.get().get<ProfileRemoteSource>()
        assertTrue((carWash.fetchStatus(false) as Success).data.singleWashes.isEmpty())

        assertTrue(addPass("KT-1") is Success<*>)
        assertEquals(listOf("KT-1"), (carWash.fetchStatus(false) as Success).data.singleWashes.map { it.code })
        // Added once: the code is the user's now, no longer an issued pass; an unknown code is refused too.
        assertTrue(addPass("KT-1") is ErrorResult<*>)
        assertTrue(addPass("KT-2") is ErrorResult<*>)
    }

    @Test
    fun theBalanceOverviewsRemovalTakesThePassOffTheUsersBalance() {
        val service = GlobalContext.get().get<BeaconCarWashApi>() as CarWashServiceStandIn
        service.passes["KT-1"] = BeaconCarWashBalanceProductFirebaseEntity(codeNumber = "KT-1", status = "codeGood", codeTypeId = 2)
        val removal = GlobalContext.get().get<BeaconCarWashBalanceInteractor>()
        val answers = mutableListOf<Any?>()
        removal.setParams("KT-1")
        removal.execute({ answers += it }, null)
        removal.setParams("KT-1")
        removal.execute({ answers += it }, null)

        assertTrue(answers[0] is Success<*>)
        // Gone: a second removal finds no such pass.
        assertTrue(answers[1] is ErrorResult<*>)
        assertTrue((GlobalContext.get().get<ProfileRemoteSource>().fetchStatus(false) as Success).data.singleWashes.isEmpty())
    }

    @Test
    fun aCarWashPurchaseWithNobodySignedInIsNotPaid() {
        com.shell.sitibv.motorist.america.start.DeviceKeyStore.install()
        val payment = GlobalContext.get().get<SubmitPaymentUseCase>()
        var answer: Any? = null
        payment.execute({ answer = it }, null)

        assertTrue(answer is ErrorResult<*>)
    }
}
