package unnamed

/**
 * Needs no dependencies; both scope and parameters are ignored.
 */
internal object EmptyStateFactory : (Scope, ParametersHolder) -> CountDownTimerManager {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    CountDownTimerManager()
}
