/*
 * Koin definition that creates a new LocalNotificationScheduler on each call and needs nothing
 * from the scope or the parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class LocalNotificationSchedulerFactory : Function2<Scope, ParametersHolder, LocalNotificationScheduler> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        LocalNotificationScheduler()

    companion object {
        val INSTANCE = LocalNotificationSchedulerFactory()
    }
}
