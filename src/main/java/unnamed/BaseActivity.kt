package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject

/**
 * Base of the app's screens. Each screen's context goes through the ContextBridge (the Lokalise
 * wrapper), so its strings come from the localisation service.
 */
abstract class BaseActivity : AppCompatActivity() {
    val contextBridge: Lazy<ContextBridge> = inject()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(contextBridge.value.wrapContext(newBase))
    }

    /** Back as the screen handles it; screens that guard back override it. */
    open fun handleBack() {
        finish()
    }
}
