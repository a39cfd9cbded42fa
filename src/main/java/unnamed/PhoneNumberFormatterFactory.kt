package unnamed

/**
 * Creates a new PhoneNumberFormatter with no dependencies on each call.
 */
class PhoneNumberFormatterFactory : Function2<Scope, DefinitionParameters, PhoneNumberFormatter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        PhoneNumberFormatter()

    companion object {
        val INSTANCE = PhoneNumberFormatterFactory()
    }
}
