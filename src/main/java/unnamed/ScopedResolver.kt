package unnamed

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.base.BaseActivity

/**
 * Returns a resolver for the dependency selected by [fieldNumber]; any other value
 * builds parameters from the fragment and its activity.
 */
internal fun lambda(scope: Any, fieldNumber: Int) =
    fun(): Any? {
        // Selectors 0 and 2 both resolve StringResolver.
        when (fieldNumber) {
            3 -> return getGlobalScope(scope).get<StaticConfigurationContract>()
            1 -> return getGlobalScope(scope).get<ShellBuildConfigContract>()
            0 -> return getGlobalScope(scope).get<StringResolver>()
            2 -> return getGlobalScope(scope).get<StringResolver>()
            else -> {
                // Any other selector requires scope to be a BaseFragment; otherwise the cast
                // throws ClassCastException, as does the BaseActivity cast below.
                val fragment = scope as BaseFragment
                return FragmentArgsFactory.create(fragment, fragment.activity as BaseActivity<*>)
            }
        }
    }
