package unnamed

import android.content.ComponentCallbacks

/**
 * Resolves the dependency from the scope of the given component, using the given parameters.
 */
internal class ActivityFirstDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val resolver: ServiceResolver,
) : () -> Any? {

    /**
     * Every call resolves FirstDependency from the component's scope, passing resolver as the
     * injection parameters.
     */
    override fun invoke() =
        ConfigMapper.getKoinScope(callbacks).get<FirstDependency>(parameters = resolver)
}
