package unnamed

/**
 * Builds a DependencyPair from two resolved dependencies, ignoring factory parameters.
 */
object DependencyPairFactory2 : BinaryFunction<KoinScope, FactoryParams, DependencyPair> {
    override fun invoke(bind: KoinScope, params: FactoryParams): DependencyPair = DependencyPair(
        first = bind.get(),
        second = bind.get()
    )
}
