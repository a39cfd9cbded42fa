package unnamed

import android.util.Base64
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.localdatasource.database.ShellDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The signed-in user's store as the start wires it (FirebladeApplication's Koin: ContactRepository
 * over the Room store): a user the repository keeps is read back from the database, its names and
 * phone ciphered there; signing out locally empties it. The cipher is faked (Base64), in the
 * direction names the app's cipher uses.
 */
@RunWith(RobolectricTestRunner::class)
class UserLocalStoreTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun aKeptUserIsReadBackFromTheDatabaseAndALocalSignOutDropsIt() {
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StringCipher> {
                object : StringCipher {
                    override fun encrypt(s: String) = String(Base64.decode(s, Base64.NO_WRAP))
                    override fun decrypt(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
                }
            }
        })
        val koin = GlobalContext.get()
        val user = SsoUser(
            "uuid-1",
            SsoProfile("Ann", "Lee", "+15550100", "ann@example.com", "US", null, "en", "Ms"),
            EReceiptSettings(true),
            LoyaltyInfo("6001"),
            listOf(SsoPartner("fuel", true)),
            SsoConsents(true, false, true, false, true),
            null
        )
        var failure: Throwable? = null
        // Room refuses the main thread.
        val worker = Thread {
            try {
                val repository = koin.get<ContactRepository>()
                repository.setUser(user)
                val store = koin.get<UserStore>(named("ssoDatabaseDataSourceInstance"))
                assertEquals(user, store.loadKey()!!.toLocalDeviceInfo())
                assertNotEquals("Ann", koin.get<ShellDatabase>().getAddressDao().getState()!!.firstName)

                repository.clearSession(null, com.telnono.fireblade.domain.executor.DataStatus.LOCAL)
                assertNull(store.loadKey())
            } catch (t: Throwable) {
                failure = t
            }
        }
        worker.start()
        worker.join()
        failure?.let { throw it }
    }
}
