/*
 * Produces a HomePresenter on demand from the Koin scope that ConfigMapper.getKoinScope returns
 * for the given callbacks.
 */
package unnamed

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition

class HomePresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> HomePresenter {
    /**
     * A null qualifier means the unnamed HomePresenter definition is used.
     */
    override fun invoke(): HomePresenter =
        ConfigMapper.getKoinScope(callbacks).get(HomePresenter::class, null, parameters)
}
