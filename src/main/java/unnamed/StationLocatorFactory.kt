package unnamed

import android.content.Context

/**
 * The Context at parameter zero must implement the station locator view translator; it also backs
 * the navigator.
 */
object StationLocatorFactory : BinaryFunction<KoinScope, FactoryParams, StationLocatorHostPresenter> {
    override fun invoke(bind: KoinScope, params: FactoryParams): StationLocatorHostPresenter {
    	val context: Context = params.elementAt(0, Context::class)
        return StationLocatorHostPresenter(
            view = context as StationLocatorViewTranslator,
            navigator = StationLocatorHostNavigator(context),
            select = bind.get()
        )
    }
}
