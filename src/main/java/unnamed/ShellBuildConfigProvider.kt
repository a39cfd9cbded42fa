package unnamed

import android.content.ComponentCallbacks
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract

/**
 * Resolves the [ShellBuildConfigContract] from the scope of the given component, using the given parameters.
 */
internal class ShellBuildConfigProvider(
    private val callbacks: ComponentCallbacks,
    private val resolver: ServiceResolver,
) : () -> Any? {

    /**
     * Resolved on each invocation from the component's Koin scope, with resolver supplied as the
     * definition's parameters.
     */
    override fun invoke() =
        ConfigMapper.getKoinScope(callbacks).get<ShellBuildConfigContract>(parameters = resolver)
}
