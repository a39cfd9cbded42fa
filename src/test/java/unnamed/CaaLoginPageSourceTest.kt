/*
 * Starts the app's Koin modules and runs LanguageEmitter to get the CAA login page address. It
 * expects the address to end in the device's language code. It then feeds a completion address
 * built on that page to LoyaltyAuth's validator, which must report the CAA program.
 */
package unnamed

import android.app.Application
import java.util.Locale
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
 * The CAA login start as the app's Koin builds it (LanguageEmitter over StringSource: CaaLoginPageSource): the
 * login page in the device's language, whose completion address LoyaltyAuth accepts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaaLoginPageSourceTest {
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
    fun theLoginPageIsInTheDeviceLanguage() {
        // Read straight after execute, so the test relies on the callback having run before
        // execute returns.
        var answer: Any? = null
        koin.get<LanguageEmitter>().execute({ answer = it }, null)

        val page = (answer as Success<*>).data as String
        assertEquals("http://localhost:8080/caa/login/" + Locale.getDefault().language, page)
        assertEquals(com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType.CAA,
            LoyaltyAuth.validator.validateLoginUrl("$page/Completed?state=1",
                com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType.CAA, page).loyaltyProgramType)
    }
}
