/*
 * Builds the unlink car washes presenter from the Context at parameter zero, which acts as its
 * view and is the base of its navigator.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconUnlinkCarWashesFactory : BinaryFunction<Scope, ParametersHolder, BeaconUnlinkCarWashesPresenter> {
    override fun invoke(bind: Scope, params: ParametersHolder): BeaconUnlinkCarWashesPresenter {
        val context: Context = params.elementAt(0, Context::class)
        // Throws ClassCastException unless the Context implements
        // BeaconUnlinkCarWashesViewTranslator.
        val loadingCallbacks: BeaconUnlinkCarWashesViewTranslator = context as BeaconUnlinkCarWashesViewTranslator
        return BeaconUnlinkCarWashesPresenter(
            view = loadingCallbacks,
            navigationRouter = UnlinkCarWashesNavigator(context),
            select = bind.get()
        )
    }
}
