package unnamed

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The preferences' module: the app's shared preferences file and its encrypted file as singles.
 */
object PreferencesModule {
    @JvmField
    val module: Module = module {
        single<SharedPreferences> { SharedPreferencesProvider.INSTANCE.invoke(this, it) as SharedPreferences }
        single<EncryptedSharedPreferences> { EncryptedPreferencesProvider.instance.invoke(this, it) as EncryptedSharedPreferences }
    }
}
