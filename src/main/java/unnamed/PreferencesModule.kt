package unnamed

import android.content.SharedPreferences
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The preferences' module: the app's shared preferences file as a single.
 */
object PreferencesModule {
    @JvmField
    val module: Module = module {
        single<SharedPreferences> { SharedPreferencesProvider.INSTANCE.invoke(this, it) as SharedPreferences }
    }
}
