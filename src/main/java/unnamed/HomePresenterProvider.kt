package unnamed

import android.content.ComponentCallbacks

class HomePresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: InjectionParameters
) : () -> HomePresenter {
    /**
     * Resolves a fresh lookup on every call from the Koin scope tied to callbacks.
     */
    override fun invoke(): HomePresenter =
        ConfigMapper.getKoinScope(callbacks).get(parameters, HomePresenter::class, null)
}
