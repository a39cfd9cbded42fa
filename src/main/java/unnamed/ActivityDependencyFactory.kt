/*
 * Koin factory that builds an ActivityLauncher around the Activity supplied as the first
 * parameter.
 */
package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ActivityDependencyFactory : Function2<Scope, ParametersHolder, ActivityLauncher> {
 override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActivityLauncher {
  // The first injected parameter must be an Activity, or Koin's lookup throws.
  val (activity: Activity) = parametersHolder
  return ActivityLauncher(
   activity,
  )
 }
}
