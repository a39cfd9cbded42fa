package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the completion presenter; the fragment at parameter zero serves as the view and must
 * implement the completion translator.
 */
object BeaconCarWashCompletionFactory : BinaryFunction<Scope, ParametersHolder, SettingsLoader> {
    override fun invoke(bind: Scope, params: ParametersHolder): SettingsLoader {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        // The navigator needs the fragment's Activity, so creation only works while attached.
        // The presenter is SettingsLoader (by these five parameters), the view its ViewActions, the host its LocationCallback.
        return SettingsLoader(
            bind.get(),
            fragment as ViewActions,
            bind.get<LocationCallback>(),
            BeaconCarWashCompletionNavigator(fragment.activity as Activity),
            bind.get<SelectBuilder>()
        )
    }
}
