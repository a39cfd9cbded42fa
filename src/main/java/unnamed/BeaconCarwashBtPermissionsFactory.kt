package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BluetoothPermissionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Only the Context is taken from parameters; it backs the AppNavigator.
 */
object BeaconCarwashBtPermissionsFactory : Function2<Scope, ParametersHolder, BluetoothPermissionViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BluetoothPermissionViewModel {
        // A missing or non-Context first parameter fails here.
        val (context: Context) = p2
        return BluetoothPermissionViewModel(
            p1.get<CarWashAnalyticsTracker>(),
            AppNavigator(context),
            p1.get()
        )
    }
}
