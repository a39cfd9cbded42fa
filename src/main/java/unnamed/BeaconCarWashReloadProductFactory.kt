/*
 * Builds a ReloadViewModel for one fragment. The fragment is the view and its activity backs the
 * launcher navigator. The forms use case, flow and invoker are resolved from the scope by
 * parameter type.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement CarWashReloadProductView and have an activity for the navigator.
 */
object BeaconCarWashReloadProductFactory : Function2<Scope, ParametersHolder, ReloadViewModel> {
 override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReloadViewModel {
  // The fragment is the first injected parameter.
  val (fragment: Fragment) = parametersHolder
  return ReloadViewModel(
   loadFormsUseCase = scope.get(),
   view = fragment as CarWashReloadProductView,
   flow = scope.get(),
   navigator = LauncherNavigator(fragment.activity as Activity),
   invoker = scope.get()
  )
 }
}
