package unnamed

/**
 * Wraps the resolved network state provider; factory parameters are ignored.
 */
object NetworkDependentFactory : BinaryFunction<KoinScope, FactoryParams, NetworkDependency> {
    override fun invoke(bind: KoinScope, params: FactoryParams): NetworkDependency = NetworkDependency(
        networkStateProvider = bind.get()
    )
}
