package unnamed

/**
 * Builds an OtpLoginCommonRefB with its single dependency resolved from the scope.
 */
object OtpLoginCommonRefBFactory : Function2<FactoryScope, ParametersHolder, OtpLoginCommonRefB> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): OtpLoginCommonRefB {
        return parametersHolder.let {
            OtpLoginCommonRefB(
                scope.get()
            )
        }
    }
}
