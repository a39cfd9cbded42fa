/*
 * Checks the card form's number checksum and expiry rules through the FlagChecker that the app's
 * Koin provides.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The branded card form's field checks as the app's Koin binds them (FlagChecker: CardValidator). */
@RunWith(RobolectricTestRunner::class)
class CardValidatorTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun aCardNumberPassesItsChecksumAndAnExpiryMustNotHavePassed() {
        // Fetches the application first so Koin is running before GlobalContext.get().
        RuntimeEnvironment.getApplication()
        val checks = GlobalContext.get().get<FlagChecker>()
        assertTrue(checks.isEligible("4111111111111111"))
        // Differs from the passing number only in its last digit, which breaks the checksum.
        assertFalse(checks.isEligible("4111111111111112"))
        assertTrue(checks.isRequired("12/99"))
        assertFalse(checks.isRequired("01/20"))
    }
}
