package unnamed

/**
 * Creates a fresh mapper each call with no dependencies or parameters.
 */
object NoArgFactory : BinaryFunction<KoinScope, FactoryParams, PaymentErrorMapper> {
    override fun invoke(bind: KoinScope, params: FactoryParams): PaymentErrorMapper = PaymentErrorMapper()
}
