package unnamed

import androidx.fragment.app.Fragment
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Lazily resolves a dependency from the Koin scope of [receiver], or builds the injection
 * parameters for a fragment, depending on [kind].
 */
class ScopeServiceLookup(private val receiver: Any?, private val kind: Int) : () -> Any? {

    /**
     * Defaults to the shared Koin component and kind 0, so invoking resolves a ScopedDependency.
     */
    constructor() : this(DefaultKoinComponent.instance, 0)

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 2 cast the receiver to KoinComponent; any other receiver type throws
            // ClassCastException.
            0 -> (receiver as KoinComponent).get<ScopedDependency>()
            1 -> (receiver as KoinComponent).get<ShellBuildConfigContract>()
            2 -> (receiver as KoinComponent).get<DynamicConfigurationContract>()
            else -> {
                // Parameters are the fragment and its hosting activity
                val fragment: Fragment = receiver as ScreenFragment
                // Any kind above 2 expects a ScreenFragment attached to a BaseActivity; a detached
                // fragment fails the cast.
                parametersOf(fragment, fragment.activity as BaseActivity<*>)
            }
        }
    }
}
