/*
 * Implements ContextBridge by delegating to the Lokalise SDK. Both methods tolerate an
 * uninitialised Lokalise: they catch LokaliseInitException and fall back to leaving the context or
 * the locale untouched, so callers never see that failure.
 */
package unnamed

import android.content.Context
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import com.lokalise.sdk.utils.LokaliseInitException
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LokaliseContextHelper : ContextBridge {

    /**
     * Returns the Lokalise-wrapped context when the SDK is ready, otherwise the caller's own
     * context, so the result is never null.
     */
    override fun wrapContext(context: Context): Context {
        try {
            return LokaliseContextWrapper.wrap(context)
        } catch (e: LokaliseInitException) {
            // Lokalise unavailable; the given context is used unchanged
        }
        return context
    }

    /**
     * Despite its name, this sets the Lokalise locale from language and region. An init failure is
     * swallowed, and the call then does nothing.
     */
    override fun trackEvent(context: Context, language: String, region: String) {
        try {
            Lokalise.setLocale(language, region, context = context)
        } catch (e: LokaliseInitException) {
            // Lokalise unavailable; the locale is left as it is
        }
    }

    companion object : KoinComponent {
        private val shellBuildConfig: ShellBuildConfigContract by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    }

}
