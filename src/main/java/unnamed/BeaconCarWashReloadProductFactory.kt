package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement CarWashReloadProductView and have an activity for the navigator.
 */
object BeaconCarWashReloadProductFactory : Function2<Scope, ParametersHolder, ReloadViewModel> {
 override fun invoke(p1: Scope, p2: ParametersHolder): ReloadViewModel {
  val (fragment: Fragment) = p2
  return ReloadViewModel(
   loadFormsUseCase = p1.get(),
   view = fragment as CarWashReloadProductView,
   flow = p1.get(),
   navigator = LauncherNavigator(fragment.activity as Activity),
   invoker = p1.get()
  )
 }
}
