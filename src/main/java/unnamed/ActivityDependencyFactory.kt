package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ActivityDependencyFactory : Function2<Scope, ParametersHolder, ActivityLauncher> {
 override fun invoke(p1: Scope, p2: ParametersHolder): ActivityLauncher {
  // The first parameter must be an Activity, handed straight to the launcher.
  val (activity: Activity) = p2
  return ActivityLauncher(
   activity,
  )
 }
}
