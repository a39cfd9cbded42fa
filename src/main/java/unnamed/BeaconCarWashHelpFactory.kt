package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHelpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Context must implement BeaconCarWashHelpNavigator; it serves as both the view and
 * the navigator's context.
 */
val BeaconCarWashHelpFactory: Scope.(ParametersHolder) -> BeaconCarWashHelpViewModel = { (context: Context) ->
    context as BeaconCarWashHelpNavigator
    BeaconCarWashHelpViewModel(
        context,
        CarWashHelpNavigator(context),
        get()
    )
}
