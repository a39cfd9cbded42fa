package unnamed

/**
 * Factory for ReceiptParser; no parameters or scope dependencies are used.
 */
object ReceiptParserFactory : Function2<FactoryScope, ParametersHolder, ReceiptParser> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ReceiptParser {
        return parametersHolder.let {
            ReceiptParser(
            )
        }
    }
}
