package unnamed

import android.app.Application
import com.shell.sitibv.motorist.america.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The payment errors' texts as the start module binds them (PaymentErrorMapper): a known code gets its own
 * texts, the Citi codes the Citi texts, any other code (an EV P97 code) the unknown error's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentErrorFactoryBindingTest {
    private lateinit var koin: Koin

    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        GlobalContext.stopKoin()
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(application, 2)), DetailsModel.notificationModule,
                StartModule.startModule)
        }.koin
    }

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun eachCodeGetsItsTexts() {
        val errors = koin.get<PaymentErrorFactory>()
        assertEquals(R.string.payments_error_time_out_title, errors.map("transaction_time_out_error").stepCount)
        assertEquals(R.string.payments_error_citi_general_body, errors.map("858").index)

        val p97 = PaymentErrorUiModel(errors.map("P97_4001"))
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals(resources.getString(R.string.payments_error_unknown_error_title), p97.title)
        assertEquals(resources.getString(R.string.payments_error_unknown_error_body), p97.message)
    }
}
