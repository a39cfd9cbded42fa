package unnamed

import android.content.Context

/**
 * The Context at parameter zero is both view and navigation context; it must implement the unlink
 * translator.
 */
object BeaconUnlinkCarWashesFactory : BinaryFunction<KoinScope, FactoryParams, BeaconUnlinkCarWashesPresenter> {
    override fun invoke(bind: KoinScope, params: FactoryParams): BeaconUnlinkCarWashesPresenter {
        val context: Context = params.elementAt(0, Context::class)
        val loadingCallbacks: BeaconUnlinkCarWashesViewTranslator = context as BeaconUnlinkCarWashesViewTranslator
        return BeaconUnlinkCarWashesPresenter(
            view = loadingCallbacks,
            navigationRouter = UnlinkCarWashesNavigator(context),
            select = bind.get()
        )
    }
}
