package com.telnono.fireblade.presentation.confirmation

import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountsInteractor
import unnamed.Collector
import unnamed.Continuation2
import unnamed.EmptyResult
import unnamed.RegisterUserUseCase
import unnamed.RegistrationConfirmationContract
import unnamed.RegistrationConfirmationParams
import unnamed.SelectBuilder
import unnamed.ShellFSDialogViewModel
import unnamed.UseCase

/** The registration confirmation as the app opens it from its deep link (FirebladeApplication's Koin, the screens' module). */
@RunWith(RobolectricTestRunner::class)
class RegistrationConfirmationActivityTest {
    private var closings = 0
    private var registration: Triple<Any?, Boolean, (Any?) -> Unit>? = null

    @Before
    fun keyStore() {
        DeviceKeyStore.install()
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /** The presenter's collaborators that this version has no implementation of, recorded. */
    private fun screen(): RegistrationConfirmationActivity {
        loadKoinModules(module {
            single<RegistrationConfirmationContract> {
                object : RegistrationConfirmationContract {
                    override fun trackTileClick() { closings++ }
                    override fun showRegistrationConfirmation() {}
                }
            }
            single<AccountsInteractor> { object : AccountsInteractor { override fun saveSelectedPaymentMethod(paymentMethodId: String) {} } }
            single<RegisterUserUseCase> {
                object : RegisterUserUseCase {
                    override fun invoke(invoker: SelectBuilder, paymentData: Any?, retry: Boolean, onResult: (Any?) -> Unit) {
                        registration = Triple(paymentData, retry, onResult)
                    }
                }
            }
            single<UseCase<*, *>> { object : UseCase<Unit, Unit>() { override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any? = null } }
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationConfirmationActivity::class.java)
            .putExtra("data", RegistrationConfirmationParams("code-1"))
        val activity = Robolectric.buildActivity(RegistrationConfirmationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.showFullScreenDialog(ShellFSDialogViewModel())
        return activity
    }

    private fun confirm(activity: RegistrationConfirmationActivity) =
        activity.findViewById<ShellFSDialog>(R.id.dialog)!!.onFSDialogListener!!.onPrimaryButtonClick()

    @Test
    fun aPayingUserRetriesTheFailedPaymentAndAFailureKeepsTheScreen() {
        val activity = screen()
        assertEquals("code-1", activity.getDataId())
        activity.viewModel.isPaying = true
        activity.viewModel.failedPaymentData = "card-1"
        confirm(activity)
        assertEquals(1, closings)
        assertEquals("card-1", registration!!.first)
        assertEquals(true, registration!!.second)
        registration!!.third(EmptyResult<Any>(IllegalStateException("declined")))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPayingUserWithoutAFailedPaymentRegistersAgainWithoutPaymentData() {
        val activity = screen()
        activity.viewModel.isPaying = true
        confirm(activity)
        assertEquals(null, registration!!.first)
        assertEquals(false, registration!!.second)
    }
}
