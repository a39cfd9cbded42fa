package unnamed

/**
 * Factory for BluetoothStateChecker; it takes no parameters and no scope dependencies.
 */
object BluetoothStateCheckerFactory : Function2<FactoryScope, ParametersHolder, BluetoothStateChecker> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): BluetoothStateChecker {
        return parametersHolder.let {
            BluetoothStateChecker(
            )
        }
    }
}
