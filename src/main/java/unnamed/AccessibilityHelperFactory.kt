package unnamed

/**
 * Creates a new AccessibilityHelper on each call and uses neither scope nor parameters.
 */
internal class AccessibilityHelperFactory : Function2<Scope, DefinitionParameters, AccessibilityHelper> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        AccessibilityHelper()

    companion object {
        val INSTANCE = AccessibilityHelperFactory()
    }
}
