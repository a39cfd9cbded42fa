package unnamed

/**
 * Passes one resolved dependency to the handler; factory parameters are ignored.
 */
object NetworkHandlerFactory : BinaryFunction<KoinScope, FactoryParams, NetworkHandler> {
    override fun invoke(bind: KoinScope, params: FactoryParams): NetworkHandler = NetworkHandler(bind.get())
}
