package unnamed

/**
 * Builds LocalNotificationScheduler with no dependencies, ignoring scope and parameters.
 */
class LocalNotificationSchedulerFactory : Function2<Scope, DefinitionParameters, LocalNotificationScheduler> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        LocalNotificationScheduler()

    companion object {
        val INSTANCE = LocalNotificationSchedulerFactory()
    }
}
