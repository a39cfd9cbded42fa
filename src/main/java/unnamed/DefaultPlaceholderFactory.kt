package unnamed

/**
 * Needs no dependencies; both scope and parameters are ignored.
 */
internal object DefaultPlaceholderFactory : (Scope, ParametersHolder) -> EmptyInteractor {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    EmptyInteractor()
}
