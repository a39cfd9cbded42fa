package unnamed

import android.content.ComponentCallbacks
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract

/**
 * Resolves the [LanguageMarketTagContract] from the dependency scope of the given component.
 */
internal class LanguageMarketTagProvider(private val callbacks: ComponentCallbacks) : () -> Any? {

    /**
     * Looked up fresh on every call from the component's Koin scope; a missing definition throws
     * there.
     */
    override fun invoke() =
        ConfigMapper.getKoinScope(callbacks).get<LanguageMarketTagContract>()
}
