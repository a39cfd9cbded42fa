/*
 * Builds a BluetoothPermissionViewModel from a Koin scope plus one Context passed as the first
 * definition parameter, which is used only to make its navigator.
 */
package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BluetoothPermissionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconCarwashBtPermissionsFactory : Function2<Scope, ParametersHolder, BluetoothPermissionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BluetoothPermissionViewModel {
        // Destructuring reads the first parameter, so the call throws if none was passed or the
        // first one is not a Context.
        val (context: Context) = parametersHolder
        return BluetoothPermissionViewModel(
            scope.get<CarWashAnalyticsTracker>(),
            AppNavigator(context),
            scope.get()
        )
    }
}
